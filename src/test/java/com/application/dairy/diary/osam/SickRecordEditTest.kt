package com.application.dairy.diary.osam

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.widget.ContextWidget
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import diagnostics.flow.ScreenContentLambda
import app.sync4.SyncTestSupport
import app.syvano.DiagnosisSync
import app.syvano.TreatmentSync
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import diagnostics.flow.AnimalTreatedRefresher
import diagnostics.flow.OsamViewModel
import diagnostics.flow.RecentDiagnosticsRefresher
import io.UserAccountRepo
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import orgstandin.Org

/**
 * Job C3: a sick record opened for an edit (the "diagnosticsid" or "sfid" extra OSAMActivity hands
 * its view model) loads the synced diagnosis and its treatments onto the form; removing it on the sick
 * form (SickFormKt: its remove row, then the dialog's Remove) saves both inactive, goes to the save route that hands REMOVE_OSAM back, and the sync takes that to the org.
 * (OSAMActivity's content waits for app.retry.MultiLambda and the OSAM graph for lambdas.SwitchLambda,
 * so the view model is wired here as onCreate wires it, and the graph holds the two routes used.)
 */
@RunWith(RobolectricTestRunner::class)
class SickRecordEditTest {
    @Test
    fun theEditOpensTheDiagnosisWithItsTreatments() {
        val (_, viewModel) = openSickRecord("DG-C3", "AT-C3")
        assertEquals(Org.get().records("Diagnosis__c").single { it.optString("External_GUID__c") == "DG-C3" }.getString("Id"), viewModel.diagnosticId)
        assertEquals("DG-C3", viewModel.selectedDiagnosticId.value)
        assertEquals(listOf("AT-C3"), viewModel.treatmentPairs.value.map { (it.record as app.syvano.DorneRa).externalGuid })
        assertEquals("2025-05-02", viewModel.treatmentDate.value)
        // its animal on the add-animal list, with the stored treatment the save updates in place
        assertEquals(listOf("305"), viewModel.animals.value.map { it.animalId.value.text })
        assertEquals(viewModel.treatmentPairs.value.single(), viewModel.animals.value.single().record)
    }

    @Test
    fun theEditByTreatmentOpensThatTreatment() {
        val (_, byDiagnosis) = openSickRecord("DG-C3T", "AT-C3T")
        val treatmentId = (byDiagnosis.treatmentPairs.value.single().record as app.syvano.DorneRa).recordId
        val viewModel = OsamViewModel().apply {
            localDataSource = byDiagnosis.localDataSource
            sfId.value = treatmentId
        }
        runBlocking { AnimalTreatedRefresher(viewModel, null).invoke(this) }
        assertEquals(listOf("AT-C3T"), viewModel.treatmentPairs.value.map { (it.record as app.syvano.DorneRa).externalGuid })
        assertEquals("2025-05-02", viewModel.treatmentDate.value)
    }

    @Test
    fun removingTheRecordSavesItInactiveAndReturnsRemoveOsam() {
        val (user, viewModel) = openSickRecord("DG-C3R", "AT-C3R")
        // the opened record on the sick form (SickFormKt, the graph's first route): its remove row, then the dialog's Remove
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = ContextWidget(activity)
        activity.setContent {
            NavHost(navController, "OSAMADDANIMAL", builder = {
                c_2.x(this, "OSAMADDANIMAL", null, d_2.z(ScreenContentLambda(0, navController, viewModel), 0, true), 6)
                composable("SaveActivity", content = { _: i4.k_2, _: Any?, _: Int -> })
            })
        }
        val screen = ShownScreen.of(activity)!!
        idle()
        assertTrue(screen.items().any { it.label == "Edit Sick / Mortality" })
        assertTrue(screen.click("Remove Sick / Mortality"))
        idle()
        assertTrue(screen.click("Remove"))
        repeat(200) { if (navController.currentDestination?.route != "SaveActivity") { idle(); Thread.sleep(25) } }
        assertEquals("SaveActivity", navController.currentDestination?.route)
        assertTrue(viewModel.removeOsam)

        runBlocking {
            DiagnosisSync(user).syncUp()
            TreatmentSync(user).syncUp()
        }
        val diagnosis = Org.get().records("Diagnosis__c").single { it.optString("External_GUID__c") == "DG-C3R" }
        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-C3R" }
        assertEquals("false", diagnosis.optString("Active__c"))
        assertEquals("false", treatment.optString("Active__c"))
        assertEquals("DG-C3R", treatment.optString("Parent_GUID__c"))
    }

    /** A sick record (diagnosis and one treatment) in the org, synced down and opened for an edit. */
    private fun openSickRecord(diagnosisGuid: String, treatmentGuid: String): Pair<UserAccountRepo, OsamViewModel> {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-C3")
        SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to diagnosisGuid, "Animal_ID__c" to "305", "Status__c" to "Sick",
            "Active__c" to "true", "RecordType" to JSONObject().put("Name", "DSick"), farm,
        )
        SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "External_GUID__c" to treatmentGuid, "Parent_GUID__c" to diagnosisGuid, "Animal_ID__c" to "305",
            "Status__c" to "Sick", "Active__c" to "true", "Drug_Name__c" to "Penicillin", "Sick_and_Diseased_Observed_Date__c" to "2025-05-02",
            "Treatment_Start_Date_Time__c" to "2025-05-02T08:00:00.000+0000", "Last_Updated_By__c" to "Fran",
            "RecordType" to JSONObject().put("Name", "Sick"), farm,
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
            diagnosticsId.value = diagnosisGuid
        }
        runBlocking { RecentDiagnosticsRefresher(viewModel, null).invoke(this) }
        return user to viewModel
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
