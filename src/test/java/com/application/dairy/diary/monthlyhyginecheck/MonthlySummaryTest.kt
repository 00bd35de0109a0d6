package com.application.dairy.diary.monthlyhyginecheck

import app.sync4.SyncTestSupport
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
 * Job J2: the org holds this month's hygiene check page and three of its checks (done, done with
 * issues, not done); Records, Monthly Hygiene Check counts the month's done checks, and the month's
 * summary shows each check's state; the farm marked dried off for the month reaches the org with
 * the page's season kept.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlySummaryTest {
    @Test
    fun theMonthsChecksAreCountedAndShown() {
        FromStart.farms("MS-1" to "Hill Farm")
        val month = "MS-1_" + SimpleDateFormat("yyyyMM'01'", Locale.US).format(Date())
        val page = SyncTestSupport.orgRecord("Recording_Page__c", "MPC_ID__c" to month, "Monthly_Status__c" to "SUBMITTED_VIA_APP", "Farm__c" to "SF-MS-1", "App_Farm_Season__c" to "2024-2025")
        for ((type, status) in listOf("PLANT_WASH" to "COMPLETE", "VAT_CLEANLINESS" to "COMPLETE_WITH_ISSUES", "MILK_FILTER" to "INCOMPLETE")) {
            SyncTestSupport.orgRecord("Recording_Page_Entry__c", "Entry_ID__c" to month + "_" + type, "Status__c" to status, "Farm__c" to "SF-MS-1", "Recording_Page__c" to page)
        }
        val s = FromStart.open()
        s.press("Records")
        s.press("Monthly Hygiene Check")
        val row = FromStart.waitFor { s.screen.items().firstOrNull { it.kind == "row" }?.takeIf { it.label.endsWith(" 2/21") || it.label.endsWith(" 2/22") } }
        s.press(row.label)
        val summary = FromStart.waitFor { s.screen.items().filter { it.kind == "row" }.map { it.label }.takeIf { it.size > 4 } }
        assertTrue(summary.toString(), summary.containsAll(listOf("1. Plant wash Complete", "2. Vat cleanliness Complete with issues", "4. Milk filter Incomplete")))

        // marked dried off, the page reaches the org with its season kept
        s.press("Farm dried off")
        val marked = FromStart.waitFor { Org.get().records("Recording_Page__c").firstOrNull { it.optString("Id") == page && it.optString("Monthly_Status__c") == "FARM_DRIED_OFF" } }
        assertEquals("2024-2025", marked.optString("App_Farm_Season__c"))
    }
}
