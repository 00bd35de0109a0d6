package app.sync4

import android.os.Looper
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.FromStart

/**
 * Job L1: the first sync after sign-in brings the org's records of the user's farm down: its
 * treatments (shown on the Records tab), diagnoses, treatment records, monthly pages, paddocks and
 * actions reach their soups.
 */
@RunWith(RobolectricTestRunner::class)
class FullSyncAfterSignInTest {
    @Test
    fun theFirstSyncBringsTheOrgsRecordsDown() {
        FromStart.farms("FS-1" to "Hill Farm")
        val now = app.util2.TreatmentFormatter.currentIsoTimestamp()
        val seeded = mapOf(
            "Animal_Treatment__c" to SyncTestSupport.orgRecord(
                "Animal_Treatment__c", "Animal_ID__c" to "4711", "Drug_Name__c" to "Penicillin", "Status__c" to "Treating",
                "Active__c" to "true", "External_GUID__c" to "FS-AT-1", "Farm__r" to JSONObject().put("Aspire_ID__c", "FS-1"),
                "Treatment_Start_Date_Time__c" to now, "RecordType" to JSONObject().put("Name", "General"),
            ),
            "Diagnosis__c" to SyncTestSupport.orgRecord("Diagnosis__c", "Animal_ID__c" to "4711", "Active__c" to "true", "External_GUID__c" to "FS-DG-1",
                "Farm__r" to JSONObject().put("Aspire_ID__c", "FS-1")),
            "Treatment_Record__c" to SyncTestSupport.orgRecord("Treatment_Record__c", "Animal_ID__c" to "4712", "Active__c" to "true",
                "Farm__r" to JSONObject().put("Current_Aspire_GUID__c", "FS-1")),
            "Recording_Page__c" to SyncTestSupport.orgRecord("Recording_Page__c", "MPC_ID__c" to "FS-1_20250101", "Farm__c" to "SF-FS-1"),
            "Block__c" to SyncTestSupport.orgRecord("Block__c", "Name" to "Paddock 7", "Block_Area__c" to "4.5", "Active__c" to "true"),
            "Actions__c" to SyncTestSupport.orgRecord("Actions__c", "Action_Name__c" to "Fix the trough", "Active__c" to "true"),
        )
        val s = FromStart.open()

        s.press("Records")
        // Stops waiting at the first screen text containing the seeded treatment's animal ID; a
        // null from the lambda keeps `waitFor` polling.
        FromStart.waitFor { s.screen.texts().firstOrNull { "4711" in it } }
        val vm = s.main.mainViewModel
        // The assertion message is the soup name, so a failure names the soup the record never
        // reached.
        for ((soup, id) in seeded) assertTrue(soup, id in ids(vm, soup))
        // The farm is checked only for being present, since its Id is not among the seeded ones.
        assertTrue(ids(vm, "Farms").isNotEmpty())
    }

    private fun ids(vm: MainViewModel, soup: String): List<String> {
        // Only the Id column is selected, with a page size of 1000 and page index 0, so no more
        // than the first 1000 rows are seen.
        val rows = vm.dorneRaRepo.smartStore.query(QuerySpec.buildSmartQuerySpec("SELECT {$soup:Id} FROM {$soup}", 1000), 0)
        // Each row comes back as a JSONArray of the selected columns, and the Id is at index 0.
        return (0 until rows.length()).map { (rows.get(it) as JSONArray).getString(0) }
    }

    companion object {
        /** Runs the main looper until the job started on the view model's scope ends. */
        fun awaitOnMain(job: Job) {
            // Sets a 60-second limit, so a job that never ends fails the test instead of hanging
            // it.
            val deadline = System.currentTimeMillis() + 60_000
            while (!job.isCompleted) {
                // Runs the tasks queued on the main looper, where the view model's coroutines are
                // dispatched; without this the job could not move on.
                shadowOf(Looper.getMainLooper()).idle()
                check(System.currentTimeMillis() < deadline) { "the sync did not end" }
                // The short sleep gives background threads time to post their results back to the
                // main looper.
                Thread.sleep(5)
            }
        }
    }
}
