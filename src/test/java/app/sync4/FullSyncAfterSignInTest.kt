package app.sync4

import android.os.Looper
import com.salesforce.androidsdk.smartstore.store.QuerySpec
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONObject
import app.sync3.treatment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job L1: after sign-in the first sync fills every repository's soup from the org. */
@RunWith(RobolectricTestRunner::class)
class FullSyncAfterSignInTest {
    @Test
    fun initSyncFillsTheSoupsFromTheOrg() {
        SyncTestSupport.online()
        val farm = SyncTestSupport.orgRecord(
            "Individual_Relationship__c", "Farm_Aspire_ID__c" to "FARM-1", "Entity_Nickname__c" to "Home farm", "Active__c" to "true",
        )
        val treatment = SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "Animal_ID__c" to "101", "Drug_Name__c" to "Penicillin", "Status__c" to "Treating",
            "Active__c" to "true", "External_GUID__c" to "AT-1", "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-1"),
            "Treatment_Start_Date_Time__c" to app.util2.TreatmentFormatter.currentIsoTimestamp(),
            "RecordType" to JSONObject().put("Name", "General"),
        )
        val block = SyncTestSupport.orgRecord("Block__c", "Name" to "Paddock 7", "Block_Area__c" to "4.5", "Active__c" to "true")
        val action = SyncTestSupport.orgRecord("Actions__c", "Action_Name__c" to "Fix the trough", "Active__c" to "true")

        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        awaitOnMain(vm.initSync())

        // (the org stand-in lives as long as the test process, so other tests' records may be there too)
        assertTrue(ids(vm, "Farms").contains(farm))
        assertTrue(ids(vm, "Animal_Treatment__c").contains(treatment))
        assertTrue(ids(vm, "Block__c").contains(block))
        assertTrue(ids(vm, "Actions__c").contains(action))
        // what the app reads back from the store, through its own parsers and local queries
        val treatments = vm.getDataFromLocalDB.farmTreatments("FARM-1", "", emptyList())
        assertEquals("Penicillin", treatments.single { it.id == treatment }.treatment.drugName)
        assertEquals(0, vm.syncCount.value)
    }

    private fun ids(vm: MainViewModel, soup: String): List<String> {
        val rows = vm.dorneRaRepo.smartStore.query(QuerySpec.buildSmartQuerySpec("SELECT {$soup:Id} FROM {$soup}", 100), 0)
        return (0 until rows.length()).map { (rows.get(it) as JSONArray).getString(0) }
    }

    companion object {
        /** Runs the main looper until the job started on the view model's scope ends. */
        fun awaitOnMain(job: Job) {
            val deadline = System.currentTimeMillis() + 60_000
            while (!job.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                check(System.currentTimeMillis() < deadline) { "the sync did not end" }
                Thread.sleep(5)
            }
        }
    }
}
