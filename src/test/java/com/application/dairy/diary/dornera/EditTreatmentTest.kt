package com.application.dairy.diary.dornera

import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.LoadTreatmentFormState
import app.sync4.SyncTestSupport
import app.syvano.DiagnosisSync
import app.syvano.TreatmentSync
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import io.UserAccountRepo
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job B2: a treatment opened for an edit (DorneRaActivity with its diagnosis as the "diagnosticsid"
 * extra) loads the synced diagnosis and its treatment of the animal onto the form: the drug rows, the
 * milking frequency, the animal. (DorneRaActivity's content waits for the dose screen, so
 * the view model is wired here as its onCreate wires it.)
 */
@RunWith(RobolectricTestRunner::class)
class EditTreatmentTest {
    @Test
    fun theEditLoadsTheDiagnosisAndItsDrugs() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-B2")
        val diagnosisId = SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to "DG-B2", "Animal_ID__c" to "714", "Status__c" to "Treating", "Active__c" to "true",
            "Combined_Milking_Frequency__c" to "Once Daily", "RecordType" to JSONObject().put("Name", "DGeneral"), farm,
        )
        for ((guid, animal) in listOf("AT-B2" to "714", "AT-B2X" to "715")) SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "External_GUID__c" to guid, "Parent_GUID__c" to "DG-B2", "Diagnosis__c" to diagnosisId, "Animal_ID__c" to animal,
            "Drug_Name_DD_App__c" to "Penicillin", "Drug_Category__c" to "Injectable Antibiotics", "Milking_Frequency__c" to "Once Daily",
            "Status__c" to "Treating", "Active__c" to "true", "Treatment_Start_Date_Time__c" to "2025-05-02T08:00:00.000+0000",
            "RecordType" to JSONObject().put("Name", "General"), farm,
        )
        runBlocking {
            DiagnosisSync(user).syncDown()
            TreatmentSync(user).syncDown()
        }
        val viewModel = opened(user, diagnosisId)
        runBlocking { LoadTreatmentFormState(viewModel, null).invoke(this) }

        assertEquals(listOf("Penicillin"), viewModel.drugSelectionList.map { it.treatmentName })
        assertEquals("Injectable Antibiotics", viewModel.drugSelectionList.single().treatmentCategory)
        assertEquals("Once a Day", viewModel.frequency.value)
        assertEquals("Once a Day", viewModel.milkingFrequency.value)
        assertEquals("714", viewModel.animalIdState.value)
    }

    /** The view model as DorneRaActivity.onCreate wires it for the extras of an edit. */
    private fun opened(user: UserAccountRepo, diagnosisId: String) = DorneRaViewModel().apply {
        userAccountRepo = user
        detailsJob = TreatmentSync(user)
        listJob = DiagnosisSync(user)
        localDataSource = GetDataFromLocalDB(user)
        animalIdState.value = diagnosisId
    }
}
