package com.application.dairy.diary.wholeherdtreatment

import androidx.compose.runtime.mutableStateOf
import app.constants.EnumNameMapper
import app.model2.MediaItem
import app.parsing.RecordPair
import app.sync4.SyncTestSupport
import app.syvano.DiagnosisSync
import app.syvano.DorneRa
import app.syvano.TreatmentSync
import app.treatment.sync.RefreshRecentTreatments
import app.treatment.sync.RefreshTreatmentData
import app.treatment.sync.TreatmentPlanViewModel
import com.application.dairy.diary.HerdTestSupport
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.wholeherdtreatment.presentation.RemoveTreatmentAction
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job D2: a whole-herd record opened for an edit (the "diagnosticsid" extra, loaded as
 * WholeHerdTreatmentActivity starts RefreshRecentTreatments) puts its treatments, drugs and cows on
 * the plan; the remove dialog's "Remove" saves the treatments inactive and goes to the save route
 * (which hands REMOVE_WHT back), and the sync takes that to the org. (The activity's content waits
 * for ComposeContentLambda, so the view model is wired as onCreate wires it.)
 */
@RunWith(RobolectricTestRunner::class)
class WholeHerdEditTest {
    @Test
    fun theEditOpensTheRecordAndTheRemovalReachesTheOrg() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-D2")
        SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to "DG-D2", "Notes__c" to "Autumn drench", "Active__c" to "true",
            "Treatment_Start_Date_Time__c" to "2025-04-03T09:00:00.000+0000", "RecordType" to JSONObject().put("Name", "DWHT"), farm,
        )
        for ((guid, animal) in listOf("AT-D2A" to "201", "AT-D2B" to "202")) {
            SyncTestSupport.orgRecord(
                "Animal_Treatment__c", "External_GUID__c" to guid, "Parent_GUID__c" to "DG-D2", "Animal_ID__c" to animal,
                "Active__c" to "true", "Status__c" to "Treating", "Drug_Name__c" to "Ivomec", "Drug_Category__c" to "Drenches",
                "Treatment_Start_Date_Time__c" to "2025-04-03T09:00:00.000+0000", "RecordType" to JSONObject().put("Name", "WHT"), farm,
            )
        }
        runBlocking {
            DiagnosisSync(user).syncDown()
            TreatmentSync(user).syncDown()
        }
        val viewModel = TreatmentPlanViewModel().apply {
            treatmentPlan = MediaItem()
            fileStore = user
            localDb = GetDataFromLocalDB(user)
            _localStorage = TreatmentSync(user)
            _networkService = DiagnosisSync(user)
        }
        runBlocking {
            RefreshRecentTreatments(viewModel, mutableStateOf<RecordPair?>(null), "DG-D2", EnumNameMapper.createEmptyListState(), null).invoke(this)
        }
        val plan = viewModel.treatmentPlan
        assertEquals(listOf("AT-D2A", "AT-D2B"), plan.entries.map { (it as DorneRa).externalGuid })
        assertEquals(listOf("201", "202"), plan.history)
        assertEquals(2, plan.items.size)
        assertEquals("Autumn drench", plan.kind)
        // saving the opened record keeps its diagnosis and treatments (in place: two treatments below)
        assertEquals("DG-D2", runBlocking { com.application.dairy.diary.wholeherdtreatment.presentation.saveWholeHerdRecord(viewModel) })

        val navController = HerdTestSupport.routes("WHT", "SaveActivity")
        RemoveTreatmentAction(viewModel, navController, 2).invoke()
        HerdTestSupport.waitFor { navController.currentDestination?.route == "SaveActivity" }
        assertTrue(viewModel.refreshing)

        runBlocking { TreatmentSync(user).syncUp() }
        val treatments = Org.get().records("Animal_Treatment__c").filter { it.optString("Parent_GUID__c") == "DG-D2" }
        assertEquals(listOf("false", "false"), treatments.map { it.optString("Active__c") })
    }

    @Test
    fun removingATreatmentOpenedByItsIdLinksItToANewDiagnosis() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "External_GUID__c" to "AT-D2S", "Animal_ID__c" to "203", "Active__c" to "true",
            "Drug_Name__c" to "Ivomec", "Reason_for_Use__c" to "Drying Off", "Treatment_Start_Date_Time__c" to "2025-04-03T09:00:00.000+0000",
            "RecordType" to JSONObject().put("Name", "WHT"), "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-D2"),
        )
        runBlocking { TreatmentSync(user).syncDown() }
        val viewModel = TreatmentPlanViewModel().apply {
            treatmentPlan = MediaItem(); fileStore = user; localDb = GetDataFromLocalDB(user)
            _localStorage = TreatmentSync(user); _networkService = DiagnosisSync(user)
        }
        // the "sfid" extra
        runBlocking { RefreshTreatmentData(viewModel, "AT-D2S", null).invoke(this) }
        assertEquals(listOf("203"), viewModel.treatmentPlan.history)

        val navController = HerdTestSupport.routes("WHT", "SaveActivity")
        RemoveTreatmentAction(viewModel, navController, 2).invoke()
        HerdTestSupport.waitFor { navController.currentDestination?.route == "SaveActivity" }
        runBlocking {
            DiagnosisSync(user).syncUp()
            TreatmentSync(user).syncUp()
        }
        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-D2S" }
        val diagnosis = Org.get().records("Diagnosis__c").single { it.optString("External_GUID__c") == treatment.optString("Parent_GUID__c") }
        assertEquals("false", treatment.optString("Active__c"))
        assertEquals("203", diagnosis.optString("Animal_ID__c"))
    }
}
