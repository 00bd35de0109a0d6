package app.recordings

import app.dornera.ui.IndividualRelationshipRecord
import app.sync4.FullSyncAfterSignInTest.Companion.awaitOnMain
import app.sync4.SyncTestSupport
import app.sync4.submitHygieneAssessment
import com.application.dairy.diary.monthlyhyginecheck.model.Questions
import com.google.gson.Gson
import orgstandin.Org
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import com.application.dairy.diary.monthlyhyginecheck.presentation.loadMonthlyChecks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job J2: the MHC summary of a farm's months. From what the org holds, a month counts the checks
 * whose entries are all done (COMPLETE or COMPLETE_WITH_ISSUES; a vat check's entries all of them);
 * a month opened with no page yet gets its page and its checks' entries, sent to the org.
 */
@RunWith(RobolectricTestRunner::class)
class MonthlyHygieneSummaryTest {
    @Test
    fun aMonthCountsItsDoneChecks() {
        SyncTestSupport.online()
        val aspireId = "MHC" + System.nanoTime()
        val month = aspireId + "_20250501"
        SyncTestSupport.orgRecord("Individual_Relationship__c", "Farm__c" to "a0F000000000007", "Farm_Aspire_ID__c" to aspireId, "Active__c" to "true")
        SyncTestSupport.orgRecord("Recording_Page__c", "MPC_ID__c" to month, "Monthly_Status__c" to "SUBMITTED_VIA_APP")
        for ((type, status) in listOf(
            "PLANT_WASH" to "COMPLETE", "VAT_CLEANLINESS" to "COMPLETE_WITH_ISSUES", "MILK_FILTER" to "INCOMPLETE",
            "RUBBERWARE_VAT_1" to "COMPLETE", "RUBBERWARE_VAT_2" to "INCOMPLETE",
        )) SyncTestSupport.orgRecord("Recording_Page_Entry__c", "Entry_ID__c" to month + "_" + type, "Status__c" to status)

        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        awaitOnMain(vm.initSync())
        // the farm list picks the farm, as the farm screen does
        vm.farmAccounts.value = vm.storedRecordsOf(vm.farmsRepo).map { it.record as IndividualRelationshipRecord }
        vm.selectedFarmIndex.value = vm.farmAccounts.value.indexOfFirst { it.farmAspireId == aspireId }
        runBlocking { loadMonthlyChecks(vm) }

        assertEquals(listOf(month), vm.hygieneChecks.value.map { (it.record as app.syvano.RecordingPage).mpcId })
        assertEquals(2, vm.hygieneCheckCounts.value!![month])
    }

    /** A month opened in the summary with no page yet gets its page and one INCOMPLETE entry a check (May: 22). */
    @Test
    fun aNewMonthGetsItsPageAndChecks() {
        SyncTestSupport.online()
        val aspireId = "MHC" + System.nanoTime()
        SyncTestSupport.orgRecord("Individual_Relationship__c", "Farm__c" to "a0F000000000008", "Farm_Aspire_ID__c" to aspireId, "Active__c" to "true")
        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        awaitOnMain(vm.initSync())
        vm.farmAccounts.value = vm.storedRecordsOf(vm.farmsRepo).map { it.record as IndividualRelationshipRecord }
        vm.selectedFarmIndex.value = vm.farmAccounts.value.indexOfFirst { it.farmAspireId == aspireId }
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
