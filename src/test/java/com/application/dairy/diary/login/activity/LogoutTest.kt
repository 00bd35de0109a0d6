package com.application.dairy.diary.login.activity

import androidx.compose.runtime.standin.ShownScreen
import app.sync4.SyncTestSupport
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.LandTestSupport.idle
import com.salesforce.androidsdk.accounts.UserAccountManager
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import orgstandin.Org
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Job A13: logging out from the drawer warns of un-synced data first, then signs the user out and drops the farm choice and documents. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun withUnsyncedDataTheLogoutAsksFirst() {
        val user = LandTestSupport.online()
        LandTestSupport.oneFarm()
        val treatmentId = SyncTestSupport.orgRecord("Animal_Treatment__c", "Animal_ID__c" to "77", "External_GUID__c" to "AT-77",
            "Active__c" to "true", "RecordType" to JSONObject().put("Name", "General"), "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-1"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = main.mainViewModel
        LandTestSupport.waitFor { vm.syncTrigger.value.takeIf { it > 0 } }
        // the treatment went from the org while it was edited on the device: its upload is refused and it stays un-synced
        Org.get().delete("Animal_Treatment__c", treatmentId)
        runBlocking {
            vm.dorneRaRepo.saveRecordFor(treatmentId, vm.dorneRaRepo.fromJson(vm.dorneRaRepo.findById(treatmentId).json.put("Notes__c", "x")).record)
            vm.uploadLocalChanges()
        }
        val documents = File(main.getExternalFilesDir(null), "documents").apply { mkdirs() }
        idle()
        val screen = ShownScreen.of(main)!!
        assertTrue(screen.click("Menu")); idle()
        assertTrue(screen.click("Logout")); idle()
        assertTrue(screen.texts().any { it.startsWith("You currently have un-synced data") })
        assertTrue(screen.click("No")); idle()
        assertTrue(UserAccountManager.getInstance().currentUser != null)

        assertTrue(screen.click("Logout")); idle()
        assertTrue(screen.click("Yes")); idle()
        assertNull(UserAccountManager.getInstance().currentUser)
        assertFalse(documents.exists())
    }
}
