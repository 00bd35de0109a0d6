package com.application.dairy.diary.nonrvm

import androidx.compose.runtime.mutableStateOf
import app.diary.sync.AnimalTreatedRefresh
import app.diary.sync.DiagnosticsRefresh
import app.parsing.RecordPair
import app.sync4.DiaryViewModel
import app.sync4.SyncTestSupport
import app.syvano.DiagnosisSync
import app.syvano.DorneRa
import app.syvano.TreatmentSync
import com.application.dairy.diary.HerdTestSupport
import com.application.dairy.diary.entry.presentation.NonRvmSaveAction
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import treatment.DraftState

/**
 * Job E2: a non-RVM record opened for an edit (the "diagnosticsid" extra, loaded as NonRvmActivity
 * starts DiagnosticsRefresh) puts its diagnosis date and treatments on the form; confirming the
 * removal saves the diagnosis and treatments inactive, then goes to the save route that hands
 * REMOVE_NON_RVM back, and the sync takes that to the org. (The activity's content waits for
 * ComposeContentLambda, so the view model is wired as onCreate wires it.)
 */
@RunWith(RobolectricTestRunner::class)
class NonRvmEditTest {
    @Test
    fun theEditOpensTheRecordAndTheRemovalReachesTheOrg() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-E2")
        SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to "DG-E2", "Notes__c" to "Teat spray", "Active__c" to "true",
            "Treatment_Start_Date_Time__c" to "2025-06-10T07:30:00.000+0000", "RecordType" to JSONObject().put("Name", "DNon-RVM"), farm,
        )
        SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "External_GUID__c" to "AT-E2", "Parent_GUID__c" to "DG-E2", "Active__c" to "true",
            "Drug_Name__c" to "Teatguard", "Treatment_Start_Date_Time__c" to "2025-06-10T07:30:00.000+0000",
            "RecordType" to JSONObject().put("Name", "Non_RVM"), farm,
        )
        runBlocking {
            DiagnosisSync(user).syncDown()
            TreatmentSync(user).syncDown()
        }
        val viewModel = DiaryViewModel().apply {
            draftState = DraftState()
            userAccountRepo = user
            initRepositories(user)
            aspireIdState.value = "FARM-E2"
        }
        runBlocking {
            DiagnosticsRefresh(viewModel, mutableStateOf<RecordPair?>(null), "DG-E2", mutableStateOf(emptyList()), null).invoke(this)
        }
        val form = viewModel.currentForm()
        assertEquals(listOf("AT-E2"), form.treatments.map { (it as DorneRa).externalGuid })
        assertEquals("Teat spray", viewModel.diagnosticText.value.text)
        // saving the opened record keeps its diagnosis (in place, same GUID)
        assertEquals("DG-E2", runBlocking { com.application.dairy.diary.entry.presentation.saveNonRvmRecord(viewModel) })

        val navController = HerdTestSupport.routes("nr_nav_step_reason", "SaveActivity")
        NonRvmSaveAction(viewModel, navController, 1).invoke()
        HerdTestSupport.waitFor { navController.currentDestination?.route == "SaveActivity" }
        assertTrue(viewModel.removeNonRvm)

        runBlocking {
            DiagnosisSync(user).syncUp()
            TreatmentSync(user).syncUp()
        }
        assertEquals("false", Org.get().records("Diagnosis__c").single { it.optString("External_GUID__c") == "DG-E2" }.optString("Active__c"))
        assertEquals("false", Org.get().records("Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-E2" }.optString("Active__c"))
    }

    @Test
    fun removingATreatmentOpenedByItsIdLinksItToANewDiagnosis() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "External_GUID__c" to "AT-E2S", "Animal_ID__c" to "77", "Active__c" to "true",
            "Drug_Name__c" to "Teatguard", "Treatment_Start_Date_Time__c" to "2025-06-10T07:30:00.000+0000",
            "RecordType" to JSONObject().put("Name", "Non_RVM"), "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-E2"),
        )
        runBlocking { TreatmentSync(user).syncDown() }
        val viewModel = DiaryViewModel().apply { draftState = DraftState(); userAccountRepo = user; initRepositories(user) }
        // the "sfid" extra
        runBlocking { AnimalTreatedRefresh(viewModel, "AT-E2S", null).invoke(this) }
        assertEquals(listOf("AT-E2S"), viewModel.currentForm().treatments.map { (it as DorneRa).externalGuid })

        val navController = HerdTestSupport.routes("nr_nav_step_reason", "SaveActivity")
        NonRvmSaveAction(viewModel, navController, 4).invoke()
        HerdTestSupport.waitFor { navController.currentDestination?.route == "SaveActivity" }
        runBlocking {
            DiagnosisSync(user).syncUp()
            TreatmentSync(user).syncUp()
        }
        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-E2S" }
        val diagnosis = Org.get().records("Diagnosis__c").single { it.optString("External_GUID__c") == treatment.optString("Parent_GUID__c") }
        assertEquals("false", treatment.optString("Active__c"))
        assertEquals("77", diagnosis.optString("Animal_ID__c"))
    }
}
