package app.sync4

import kotlinx.coroutines.runBlocking
import orgstandin.Org
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job L4: a change the org refuses stays on the device with its error, and the error is reported to SyncErrors__c. */
@RunWith(RobolectricTestRunner::class)
class SyncErrorsReportTest {
    @Test
    fun aRefusedUploadIsReportedToSyncErrors() {
        SyncTestSupport.online()
        val treatmentId = SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "Animal_ID__c" to "77", "Drug_Name__c" to "Penicillin", "Status__c" to "Treating",
            "Active__c" to "true", "External_GUID__c" to "AT-77",
            "RecordType" to JSONObject().put("Name", "General"), "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-1"),
        )
        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        FullSyncAfterSignInTest.awaitOnMain(vm.initSync())

        // Someone else removes the treatment in the org; the farmer then edits it on the device.
        Org.get().delete("Animal_Treatment__c", treatmentId)
        runBlocking {
            val stored = vm.dorneRaRepo.findById(treatmentId)
            val edited = vm.dorneRaRepo.fromJson(stored.json.put("Notes__c", "second dose given")).record
            vm.dorneRaRepo.saveRecordFor(treatmentId, edited)
            vm.uploadLocalChanges()
        }

        val reported = Org.get().records("SyncErrors__c")
        assertEquals(1, reported.count { it.optString("recordID") == treatmentId })
        val report = reported.first { it.optString("recordID") == treatmentId }
        assertEquals("Animal_Treatment__c", report.optString("Soup_Name"))
        assertTrue(report.optString("error").isNotEmpty())
        assertTrue(vm.hasSyncError.value)
    }
}
