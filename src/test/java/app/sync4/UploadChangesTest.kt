package app.sync4

import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import orgstandin.Org
import start.FromStart

/**
 * Job L2: with the device offline a month's plant wash check is answered; it stays on the device
 * until the device is online again and the diary home's "Last Sync" row is pressed, when the
 * change goes up to the org.
 */
@RunWith(RobolectricTestRunner::class)
class UploadChangesTest {
    @Test
    fun aChangeMadeOfflineGoesUpOnceOnline() {
        FromStart.farms("UL-1" to "Hill Farm")
        val s = FromStart.open()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)

        s.press("Records")
        s.press("Monthly Hygiene Check")
        val month = FromStart.waitFor { s.screen.items().firstOrNull { it.kind == "row" } }.label.substringBefore(" ")
        s.press(month)
        s.press("1. Plant wash")
        val check = s.child()
        val entryId = "UL-1_" + check.intent.getStringExtra("recordingSelectedMonth") + "_PLANT_WASH"
        FromStart.waitFor { check.screen.find("Next") }
        check.screen.enter("Wash start temperature (\u00b0C) e.g. 80", "81")
        check.screen.enter("Wash end temperature (\u00b0C) e.g. 60", "62")
        check.screen.enter("Recycle wash time (min) e.g. 10", "9")
        FromStart.idle()
        check.press("Next")
        // the check is kept once the next page shows
        FromStart.waitFor { check.screen.find("Previous") }
        check.press("Close")
        check.finishToMain()
        FromStart.waitFor { s.screen.find("1. Plant wash Complete") }
        assertEquals(emptyList<Any>(), Org.get().records("Recording_Page_Entry__c").filter { it.optString("Entry_ID__c") == entryId })

        SyncTestSupport.online()
        s.press("Diary")
        s.press("Last Sync")
        val entry = FromStart.waitFor { Org.get().records("Recording_Page_Entry__c").firstOrNull { it.optString("Entry_ID__c") == entryId } }
        assertEquals(listOf("81", "62", "9", "COMPLETE"), listOf("Wash_Start_Temp__c", "Wash_End_Temp__c", "Recycle_Wash_Time__c", "Status__c").map { entry.optString(it) })
    }
}
