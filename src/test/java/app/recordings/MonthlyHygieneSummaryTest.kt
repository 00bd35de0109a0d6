package app.recordings

import app.sync4.SyncTestSupport
import app.sync4.submitHygieneAssessment
import com.application.dairy.diary.monthlyhyginecheck.model.Questions
import com.application.dairy.diary.monthlyhyginecheck.presentation.loadMonthlyChecks
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import orgstandin.Org

/**
 * Job J2: the MHC summary of a farm's months. From what the org holds, a month counts the checks
 * whose entries are all done (COMPLETE or COMPLETE_WITH_ISSUES; a vat check's entries all of them);
 * a month opened with no page yet gets its page and its checks' entries, sent to the org.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyHygieneSummaryTest {
    @Test
    fun aMonthCountsItsDoneChecks() {
        val (vm, aspireId) = MhcTestSupport.farmViewModel("MHC", "a0F000000000007") { aspireId ->
            val month = aspireId + "_20250501"
            SyncTestSupport.orgRecord("Recording_Page__c", "MPC_ID__c" to month, "Monthly_Status__c" to "SUBMITTED_VIA_APP")
            for ((type, status) in listOf(
                "PLANT_WASH" to "COMPLETE", "VAT_CLEANLINESS" to "COMPLETE_WITH_ISSUES", "MILK_FILTER" to "INCOMPLETE",
                "RUBBERWARE_VAT_1" to "COMPLETE", "RUBBERWARE_VAT_2" to "INCOMPLETE",
            )) SyncTestSupport.orgRecord("Recording_Page_Entry__c", "Entry_ID__c" to month + "_" + type, "Status__c" to status)
        }
        runBlocking { loadMonthlyChecks(vm) }

        val month = aspireId + "_20250501"
        assertEquals(listOf(month), vm.hygieneChecks.value.map { (it.record as app.syvano.RecordingPage).mpcId })
        assertEquals(2, vm.hygieneCheckCounts.value!![month])
    }

    /** A month opened in the summary with no page yet gets its page and one INCOMPLETE entry a check (May: 22). */
    @Test
    fun aNewMonthGetsItsPageAndChecks() {
        val (vm, aspireId) = MhcTestSupport.farmViewModel("MHC", "a0F000000000008")
        val month = aspireId + "_20250501"
        // what the month's summary (reports_mhc_summary/May) sets before it submits the month
        vm.selectedMonth = 5
        vm.selectedYear = 2025
        vm.monthLabel.value = month
        val app = RuntimeEnvironment.getApplication()
        val questions = app.assets.open("questions.json").bufferedReader().use { Gson().fromJson(it, Questions::class.java) }
        runBlocking { submitHygieneAssessment(vm, questions, true, "May") }

        val page = Org.get().records("Recording_Page__c").single { it.optString("MPC_ID__c") == month }
        assertEquals("SUBMITTED_VIA_APP", page.optString("Monthly_Status__c"))
        val entries = Org.get().records("Recording_Page_Entry__c").filter { it.optString("Entry_ID__c").startsWith(month + "_") }
        assertEquals(22, entries.size)
        assertTrue(entries.all { it.optString("Status__c") == "INCOMPLETE" })
    }
}
