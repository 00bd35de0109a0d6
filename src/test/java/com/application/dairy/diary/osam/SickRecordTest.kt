package com.application.dairy.diary.osam

import androidx.compose.ui.text.input.TextFieldValue
import app.sync4.SyncTestSupport
import app.syvano.DiagnosisSync
import app.syvano.TreatmentSync
import com.application.dairy.diary.HerdTestSupport
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import diagnostics.flow.AnimalFormState
import diagnostics.flow.OsamViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import viewmodel.SaveAnimalsTask

/**
 * Job C1: a sick animal recorded on the OSAM form (two animals added as the add-animal screen's
 * Continue keeps them, the observed date, condition and notes as the disease screen sets them) is
 * saved by the form's Save (SaveAnimalsTask) as one DSick diagnosis and a Sick treatment per animal,
 * handed back for the result, and the sync takes them to the org. (OSAMActivity's content waits for
 * MultiLambda and the OSAM screens for SwitchLambda, so the view model is wired as onCreate wires it.)
 */
@RunWith(RobolectricTestRunner::class)
class SickRecordTest {
    @Test
    fun theSickAnimalsAreSavedAndReachTheOrg() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        val viewModel = OsamViewModel().apply {
            userAccountRepo = user
            treatmentSync = TreatmentSync(user)
            diagnosisSync = DiagnosisSync(user)
            localDataSource = GetDataFromLocalDB(user)
            aspireId.value = "FARM-C1"
        }
        viewModel.saveAnimal(AnimalFormState().apply { idType.value = "Animal ID"; animalId.value = TextFieldValue("412"); areasAffected.value = mutableListOf(0, 3) })
        viewModel.saveAnimal(AnimalFormState().apply {
            idType.value = "Birth ID"; birthIdPrefix.value = TextFieldValue("1234"); birthIdMiddle.value = TextFieldValue("56"); birthIdSuffix.value = TextFieldValue("7")
        })
        viewModel.observedDate.value = "02/05/2025"
        viewModel.diseaseCondition.value = "Lameness"
        viewModel.notes.value = TextFieldValue("Limping")
        var result: Pair<Any?, Any?>? = null
        // launched as the form's Save launches it (SaveAndNavigateLambda kind 0)
        vl.x_2.x(ue.c_2.h0(viewModel), null, 0, SaveAnimalsTask(viewModel, { diagnoses, treatments -> result = diagnoses to treatments }, null) as Function2<*, *, *>, 3)
        HerdTestSupport.waitFor { result != null }
        val guid = (result!!.first as List<*>).single() as String
        assertEquals(2, (result!!.second as List<*>).size)

        runBlocking {
            DiagnosisSync(user).syncUp()
            TreatmentSync(user).syncUp()
        }
        val diagnosis = Org.get().records("Diagnosis__c").single { it.optString("External_GUID__c") == guid }
        assertEquals("Lameness", diagnosis.optString("Disease_Condition__c"))
        val treatments = Org.get().records("Animal_Treatment__c").filter { it.optString("Parent_GUID__c") == guid }
        assertEquals("412", treatments[0].optString("Animal_ID__c"))
        assertEquals("1234-56-7", treatments[1].optString("Birth_ID__c"))
        assertEquals("Left Front;Right Back", treatments[0].optString("Areas_Affected__c"))
        assertEquals(listOf("Sick", "Sick"), treatments.map { it.optString("Status__c") })
        assertEquals("2025-05-02", treatments[0].optString("Sick_and_Diseased_Observed_Date__c"))
    }
}
