package com.application.dairy.diary.monthlyhyginecheck

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.rememberNavController
import app.recordings.HygieneCheckDetail
import app.recordings.MhcTestSupport
import app.recordings.MhcTestSupport.idle
import app.recordings.MhcTestSupport.waitFor
import app.sync4.SyncTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import orgstandin.Org

/**
 * Job J1: a check pressed in the month's summary (reports_mhc_summary/May) opens MHCActivity at it;
 * the plant wash readings answered there go up as a COMPLETE entry of the month's page.
 */
@RunWith(RobolectricTestRunner::class)
class MhcCheckScreenTest {
    @Test
    fun theWashReadingsGoUpAsACompleteEntry() {
        val (vm, aspireId) = MhcTestSupport.farmViewModel("MHC", "a0F000000000001") { aspireId ->
            SyncTestSupport.orgRecord("Recording_Page__c", "MPC_ID__c" to aspireId + "_20250501", "Monthly_Status__c" to "SUBMITTED_VIA_APP")
        }
        // the month the 18-month summary picked
        vm.selectedMonth = 5
        vm.selectedYear = 2025
        val main = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        main.setContent { HygieneCheckDetail.hygieneCheckDetailScreen(0, null, rememberNavController(), vm, "May") }
        waitFor { ShownScreen.of(main)!!.takeIf { it.find("1. Plant wash") != null } }.click("1. Plant wash")
        val activity = Robolectric.buildActivity(MHCActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val screen = waitFor { ShownScreen.of(activity)?.takeIf { it.find("Next") != null } }
        screen.enter("Wash start temperature (\u00b0C) e.g. 80", "80")
        screen.enter("Wash end temperature (\u00b0C) e.g. 60", "60")
        screen.enter("Recycle wash time (min) e.g. 10", "10")
        idle()
        ShownScreen.of(activity)!!.click("Next")

        val entry = waitFor { Org.get().records("Recording_Page_Entry__c").firstOrNull { it.optString("Entry_ID__c") == aspireId + "_20250501_PLANT_WASH" } }
        assertEquals("COMPLETE", entry.optString("Status__c"))
        assertEquals("80", entry.optString("Wash_Start_Temp__c"))
        assertEquals("a0F000000000001", entry.optString("Farm__c"))
    }
}
