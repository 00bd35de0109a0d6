package com.application.dairy.diary.dornera

import androidx.compose.ui.text.input.TextFieldValue
import app.dornera.ui.CowDiseaseInfo
import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.TreatmentPayloadBuilder
import app.sync4.SyncTestSupport
import app.syvano.DiagnosisSync
import app.syvano.TreatmentDrugDose
import app.syvano.TreatmentDrugSelectionModel
import app.syvano.TreatmentSync
import app.syvano.TreatmentWithHolding
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job B1: a new treatment, entered as the treatment graph's steps fill DorneRaViewModel (the animal,
 * the disease, the drug and its dose, the start date and time, the milking frequency), is saved by the
 * form's Save (TreatmentPayloadBuilder, as TreatmentNavigationAction 4 launches it) as a General
 * diagnosis with its treatment, and the sync takes both to the org. (DorneRaActivity's content waits
 * for the activities' cycle, so the view model is wired here as its onCreate wires it.)
 */
@RunWith(RobolectricTestRunner::class)
class NewTreatmentTest {
    @Test
    fun theNewTreatmentIsSavedAndSyncedUp() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        val viewModel = DorneRaViewModel().apply {
            userAccountRepo = user
            detailsJob = TreatmentSync(user)
            listJob = DiagnosisSync(user)
            localDataSource = GetDataFromLocalDB(user)
            enteredDrugId.value = "FARM-B1"
        }
        val cow = (viewModel.drugSelections.value as List<CowDiseaseInfo>).single()
        cow.selectedIdType.value = "Animal ID"
        cow.selectedIdValue.value = TextFieldValue("512")
        viewModel.diseaseCondition.value = "Mastitis"
        viewModel.drugSelectionList.add(TreatmentDrugSelectionModel("", "Penicillin", "Injectable Antibiotics",
                TreatmentDrugDose("10", "ml", "3", "12 hr"), "Injection", TreatmentWithHolding("4", "Days", "", "No"), "7", "", "", "", ""))
        viewModel.timeText.value = "02/05/2025 (Today)"
        viewModel.timeOfDayIndex.value = 1
        viewModel.milkingFrequency.value = "Once a Day"
        var saved: Pair<List<String>, List<String>>? = null
        runBlocking { TreatmentPayloadBuilder(viewModel, { diagnoses, treatments -> saved = diagnoses to treatments }).invoke(this) }
        runBlocking {
            DiagnosisSync(user).syncUp()
            TreatmentSync(user).syncUp()
        }

        val diagnosis = Org.get().records("Diagnosis__c").single { it.optString("Animal_ID__c") == "512" }
        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("Animal_ID__c") == "512" }
        assertEquals(listOf(diagnosis.getString("External_GUID__c")), saved!!.first)
        assertEquals(listOf(treatment.getString("External_GUID__c")), saved!!.second)
        assertEquals("Mastitis", diagnosis.optString("Disease_Condition__c"))
        assertEquals("Once Daily", diagnosis.optString("Combined_Milking_Frequency__c"))
        assertEquals(diagnosis.getString("External_GUID__c"), treatment.optString("Parent_GUID__c"))
        assertEquals("Penicillin", treatment.optString("Drug_Name_DD_App__c"))
        assertEquals("12 hr", treatment.optString("Interval__c"))
        assertEquals("Treating", treatment.optString("Status__c"))
        assertTrue(treatment.optString("Treatment_Start_Date_Time__c"), treatment.optString("Treatment_Start_Date_Time__c").startsWith("2025-05-02T10:00"))
    }
}
