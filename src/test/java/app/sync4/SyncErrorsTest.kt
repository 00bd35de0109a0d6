package app.sync4

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import start.FromStart
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Job L4: the month's hygiene check page is removed in the org while the farmer marks the farm
 * dried off for that month; the org refuses the change, and the next sync ("Last Sync" pressed)
 * reports the refused page to the org as a SyncErrors__c record.
 */
@RunWith(RobolectricTestRunner::class)
class SyncErrorsTest {
    @Test
    fun aRefusedPageIsReportedAsASyncError() {
        FromStart.farms("SE-1" to "Hill Farm")
        val month = "SE-1_" + SimpleDateFormat("yyyyMM'01'", Locale.US).format(Date())
        val page = SyncTestSupport.orgRecord("Recording_Page__c", "MPC_ID__c" to month, "Monthly_Status__c" to "SUBMITTED_VIA_APP", "Farm__c" to "SF-SE-1")
        val s = FromStart.open()
        s.press("Records")
        s.press("Monthly Hygiene Check")
        s.press(FromStart.waitFor { s.screen.items().firstOrNull { it.kind == "row" } }.label)
        FromStart.waitFor { s.screen.texts().takeIf { "Farm dried off" in it } }

        Org.get().delete("Recording_Page__c", page)
        s.press("Farm dried off")
        FromStart.idle()
        s.press("Diary")
        s.press("Last Sync")
        val reported = FromStart.waitFor { Org.get().records("SyncErrors__c").firstOrNull { it.optString("recordID") == page } }
        assertEquals("Recording_Page__c", reported.optString("Soup_Name"))
        assertTrue(reported.optString("error").isNotEmpty())
    }
}
