package com.application.dairy.diary.login.activity

import android.content.Intent
import androidx.compose.runtime.standin.ShownScreen
import app.sync4.SyncTestSupport
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.LandTestSupport.idle
import com.application.dairy.diary.LandTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import orgstandin.Org
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesProvider
import java.security.MessageDigest

/** Jobs A6 (the first session picks the farm; the header switches it) and A5 (a push opens its farm's records). */
@RunWith(RobolectricTestRunner::class)
class FarmPickTest {
    private lateinit var userId: String

    @Before
    fun twoFarms() {
        userId = LandTestSupport.online().userId
        for (type in listOf("Individual_Relationship__c", "User_Setting__c")) Org.get().records(type).forEach { Org.get().delete(type, it.getString("Id")) }
        for ((farm, name) in listOf("F1" to "Hill Farm", "F2" to "River Farm")) {
            SyncTestSupport.orgRecord("Individual_Relationship__c", "Farm__c" to farm, "App_Farm_Name" to name, "Farm_Aspire_ID__c" to "A-$farm", "Active__c" to "true")
        }
    }

    @Test
    fun theFirstSessionOpensTheFarmListAndAPickRestartsTheMainScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { ShownScreen.of(main)!!.texts().takeIf { "River Farm" in it } }
        assertTrue(ShownScreen.of(main)!!.click("River Farm")); idle()
        val k = MessageDigest.getInstance("SHA-256").digest(userId.toByteArray()).joinToString("") { "%02x".format(it) }
        assertTrue(PreferencesProvider.getBoolean(main, "${k}_isFarmsSelected", false))
        // the main screen starts again for the picked farms (after the notification permission request)
        val restarted = waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } }
        assertTrue(restarted.getBooleanExtra("IS_FROM_ON_FARMS", false))
    }

    @Test
    fun aPushSelectsItsFarmAndOpensTheTreatmentsToGive() {
        val push = Intent().putExtra("farmId", "A-F2").putExtra("notificationType", "treatment").putExtra("treatmentType", "wht")
        val main = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        waitFor { main.navController?.currentDestination?.route?.takeIf { it == "Reports" } }
        assertEquals(2, main.mainViewModel.treatmentType.value)
        assertEquals("atTreating", main.mainViewModel.selectedTabs.value["at"])
    }

    @Test
    fun theHeaderSwitchesTheFarmAndKeepsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("farmId", "A-F1")).setup().get()
        val screen = waitFor { ShownScreen.of(main)!!.takeIf { "A-F1 Hill Farm" in it.texts() && main.mainViewModel.farmRecords.value.size == 2 } }
        assertTrue(screen.click("A-F1 Hill Farm")); idle()
        assertTrue(screen.click("A-F2 River Farm")); idle()
        assertEquals(1, main.mainViewModel.selectedFarmIndex.value)
        val k = MessageDigest.getInstance("SHA-256").digest(userId.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals("F2", PreferencesProvider.getString(main, k + "last_selected_farm_id", ""))
    }
}
