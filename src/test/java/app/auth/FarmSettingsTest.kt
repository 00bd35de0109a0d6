package app.auth

import android.net.ConnectivityManager
import androidx.compose.runtime.standin.ShownScreen
import app.sync4.SyncTestSupport
import com.application.dairy.diary.HerdTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import orgstandin.Org
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import start.FromStart

/** Jobs A8 and A9: the second farm's notification settings, then its LIC/MINDA import, set from the drawer's preferences. */
@RunWith(RobolectricTestRunner::class)
class FarmSettingsTest {
    private fun switches(screen: ShownScreen) = screen.items().filter { it.kind == "switch" }

    @Suppress("UNCHECKED_CAST")
    private fun flip(screen: ShownScreen, index: Int, on: Boolean) {
        (switches(screen)[index].handler as (Boolean) -> Unit).invoke(on)
        FromStart.idle()
    }

    private fun riverSetting() = Org.get().records("User_Setting__c").single { it.optString("Farm__c") == "SF-A-2" }

    @Test
    fun theSecondFarmsNotificationAndImportSettingsReachTheOrg() {
        FromStart.farms("A-1" to "Hill Farm", "A-2" to "River Farm")
        // River Farm's settings are in the org already: they come down with the session's first sync
        SyncTestSupport.orgRecord(
            "User_Setting__c", "Farm__c" to "SF-A-2", "DD_Give_Dose__c" to "true", "DD_Import_Events_From_Minda__c" to "true",
            "DD_Monthly_Hygiene_Check__c" to "false", "DD_Overdue_Animals_to_Return__c" to "false", "DD_Farm_Visible__c" to "true",
            "DD_Minda_All_available_records__c" to "true",
        )
        val s = FromStart.open(pick = "Hill Farm")
        s.press("Menu")
        s.press("Preferences")
        // offline, the set-up says it needs the internet
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        s.press("Notifications")
        FromStart.waitFor { s.screen.texts().takeIf { "Internet connection required. Please connect and try again." in it } }
        s.press("OK")
        SyncTestSupport.online()
        s.press("Notifications")
        s.press("River Farm")
        // Give Dose, Overdue Animals to Return, Monthly Hygiene Check, as the org keeps them
        FromStart.waitFor { switches(s.screen).map { it.value }.takeIf { it == listOf(true, false, false) } }
        flip(s.screen, 2, true)
        flip(s.screen, 0, false)
        s.press("Save")
        FromStart.waitFor { riverSetting().takeIf { it.optString("DD_Monthly_Hygiene_Check__c") == "true" } }
        assertEquals("false", riverSetting().getString("DD_Give_Dose__c"))

        // back on the farm list; then the import settings of the same farm
        s.press("Back")
        s.press("LIC/MINDA Import")
        s.press("River Farm")
        // Import Events From MINDA, All Available Records, as the org keeps them
        FromStart.waitFor { switches(s.screen).map { it.value }.takeIf { it == listOf(true, true) } }
        // only the records from a date onwards: the date shown (today) is the one kept
        flip(s.screen, 1, false)
        FromStart.waitFor { s.screen.texts().takeIf { "IMPORT FROM THIS DATE ONWARDS" in it } }
        s.press("Save")
        FromStart.waitFor { riverSetting().takeIf { it.optString("DD_Minda_All_available_records__c") == "false" } }
        assertEquals(java.time.LocalDate.now().toString(), riverSetting().getString("DD_Minda_Onwards__c"))
        assertEquals("true", riverSetting().getString("DD_Import_Events_From_Minda__c"))
        // the notification settings stand beside them
        assertEquals("true", riverSetting().getString("DD_Monthly_Hygiene_Check__c"))

        // opened again, the kept date (import from a date onwards) opens the date picker, and the picked date is kept
        s.press("OK")
        s.press("River Farm")
        s.press(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")))
        HerdTestSupport.pickDate(2025, 0, 15)
        s.press("Save")
        FromStart.waitFor { riverSetting().takeIf { it.optString("DD_Minda_Onwards__c") == "2025-01-15" } }
    }
}
