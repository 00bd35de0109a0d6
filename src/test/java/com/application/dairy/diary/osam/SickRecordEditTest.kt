package com.application.dairy.diary.osam

import app.sync4.SyncTestSupport
import app.syvano.DiagnosisSync
import app.syvano.TreatmentSync
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import diagnostics.flow.OsamViewModel
import diagnostics.flow.RecentDiagnosticsRefresher
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job C3: a sick record opened for an edit (the "diagnosticsid" extra OSAMActivity hands its view
 * model) loads the synced diagnosis and its treatments onto the form. (OSAMActivity's content waits
 * for app.retry.MultiLambda, so the view model is wired here as onCreate wires it.)
 */
@RunWith(RobolectricTestRunner::class)
class SickRecordEditTest {
    @Test
    fun theEditOpensTheDiagnosisWithItsTreatments() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-C3")
        val diagnosis = SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to "DG-C3", "Animal_ID__c" to "305", "Status__c" to "Sick",
            "Is_Deleted__c" to "false", "RecordType" to JSONObject().put("Name", "DSick"), farm,
        )
        SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "External_GUID__c" to "AT-C3", "Parent_GUID__c" to "DG-C3", "Animal_ID__c" to "305",
            "Status__c" to "Sick", "Active__c" to "true", "Sick_and_Diseased_Observed_Date__c" to "2025-05-02",
            "Treatment_Start_Date_Time__c" to "2025-05-02T08:00:00.000+0000", "RecordType" to JSONObject().put("Name", "Sick"), farm,
        )
        runBlocking {
            DiagnosisSync(user).syncDown()
            TreatmentSync(user).syncDown()
        }

        val viewModel = OsamViewModel().apply {
            userAccountRepo = user
            treatmentSync = TreatmentSync(user)
            diagnosisSync = DiagnosisSync(user)
            localDataSource = GetDataFromLocalDB(user)
            diagnosticsId.value = "DG-C3"
        }
        runBlocking { RecentDiagnosticsRefresher(viewModel, null).invoke(this) }

        assertEquals(diagnosis, viewModel.diagnosticId)
        assertEquals("DG-C3", viewModel.selectedDiagnosticId.value)
        assertEquals(listOf("AT-C3"), viewModel.treatmentPairs.value.map { (it.record as app.syvano.DorneRa).externalGuid })
        assertEquals("2025-05-02", viewModel.treatmentDate.value)
    }
}
