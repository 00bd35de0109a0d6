package app.auth

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import app.sync4.FullSyncAfterSignInTest.Companion.awaitOnMain
import app.sync4.SyncTestSupport
import com.application.dairy.diary.LandTestSupport.idle
import orgstandin.Org
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import prefs.PreferencesProvider
import java.security.MessageDigest

/** Job A6, the switch: the main screen's farm header lists the user's farms and a pick makes it the selected farm, kept for the user. */
@RunWith(RobolectricTestRunner::class)
class FarmHeaderTest {
    @Test
    fun pickingAFarmFromTheHeaderSelectsItAndKeepsIt() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        for (type in listOf("Individual_Relationship__c", "User_Setting__c")) Org.get().records(type).forEach { Org.get().delete(type, it.getString("Id")) }
        for ((farm, name) in listOf("F1" to "Hill Farm", "F2" to "River Farm")) {
            SyncTestSupport.orgRecord("Individual_Relationship__c", "Farm__c" to farm, "App_Farm_Name" to name, "Farm_Aspire_ID__c" to "A-$farm", "Active__c" to "true")
        }
        val vm = SyncTestSupport.viewModelFor(user)
        awaitOnMain(vm.initSync())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FarmHeader(vm) }
        idle()
        val screen = ShownScreen.of(activity)!!
        assertTrue(screen.click("A-F1 Hill Farm")); idle()
        assertTrue(screen.click("A-F2 River Farm")); idle()
        assertEquals(1, vm.selectedFarmIndex.value)
        assertTrue(screen.texts().contains("A-F2 River Farm"))
        val key = MessageDigest.getInstance("SHA-256").digest(user.userId.toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals("F2", PreferencesProvider.getString(activity, key + "last_selected_farm_id", ""))
        // the chevron steps on to the next farm, round to the first
        @Suppress("UNCHECKED_CAST") (screen.items().filter { it.kind == "icon" && it.label == "" }[1].handler as () -> Unit)(); idle()
        assertEquals(0, vm.selectedFarmIndex.value)
    }
}
