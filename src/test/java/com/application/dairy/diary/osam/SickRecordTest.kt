package com.application.dairy.diary.osam

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.sync4.SyncTestSupport
import app.syvano.DiagnosisSync
import app.syvano.TreatmentSync
import app.widget.ContextWidget
import com.application.dairy.diary.HerdTestSupport
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import diagnostics.flow.OsamViewModel
import diagnostics.flow.ScreenContentLambda
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Job C1: a sick animal recorded on OSAMActivity's screens (its routes as SwitchLambda kind 27
 * registers them, through diagnostics.flow.ScreenContentLambda), starting on the first commit's sick
 * form (SickFormKt): its DISEASE/CONDITION row opens the disease step (the observed date as its picker
 * sets it, the condition from the synced pick list, notes), its Add Cow the add-cow screen, its Next
 * (enabled once the animal and condition are in) the record's detail; the fate screen (Culled, Milker,
 * today), then Save (SaveAnimalsTask) stores one DSick diagnosis and a Sick treatment, goes to the
 * save route, and the sync takes them to the org. (The activity's content waits for MultiLambda, so
 * the view model is wired as onCreate wires it and the routes are hosted on a plain activity.)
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
        // the treatment metadata as its sync down stores it: the disease pick list
        val condition = JSONObject().put("name", "Disease_Condition__c")
            .put("picklistValues", JSONArray().put(JSONObject().put("value", "Mastitis")).put(JSONObject().put("value", "Lameness")))
        viewModel.localDataSource.store.upsert("dorneRaMeta", JSONObject().put("fields", JSONArray().put(condition)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, "OSAMADDANIMAL", builder = {
                val graph: NavGraphBuilder = this
                listOf("OSAMADDANIMAL", "OSAMDiseaseSelectionUI", "SickAndDiseasedAddTreatmentAnimal", "AddOSAM", "OSAMOtherOutComeUI")
                    .forEachIndexed { i, route -> c_2.x(graph, route, null, d_2.z(ScreenContentLambda(i, nav, viewModel), i, true), 6) }
                composable("SaveActivity", content = { _: i4.k_2, _: Any?, _: Int -> })
            })
        }
        val screen = ShownScreen.of(activity)!!
        fun press(label: String) {
            HerdTestSupport.idle()
            assertTrue(label, screen.click(label))
            HerdTestSupport.idle()
        }
        press("Select Disease")
        viewModel.observedDate.value = "02/05/2025"
        HerdTestSupport.waitFor { screen.find("Lameness") != null }
        press("Lameness")
        assertTrue(screen.enter("NOTES", "Limping"))
        press("Next")
        assertEquals("disabled", screen.items().single { it.kind == "button" && it.label == "Next" }.value)
        press("Add Cow +")
        (screen.items().first { it.kind == "field" }.handler as (Any?) -> Unit)(TextFieldValue("412"))
        press("Continue")
        viewModel.animals.value.single().areasAffected.value = mutableListOf(0, 3)
        press("Next")
        press("Other outcome")
        press("Culled")
        press("Milker")
        press("Save")
        press("Save")
        HerdTestSupport.waitFor { nav.currentDestination?.route == "SaveActivity" }

        runBlocking {
            DiagnosisSync(user).syncUp()
            TreatmentSync(user).syncUp()
        }
        val diagnosis = Org.get().records("Diagnosis__c").single { it.optString("Notes__c") == "Limping" }
        assertEquals("Lameness", diagnosis.optString("Disease_Condition__c"))
        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("Parent_GUID__c") == diagnosis.optString("External_GUID__c") }
        assertEquals("412", treatment.optString("Animal_ID__c"))
        assertEquals("Left Front;Right Back", treatment.optString("Areas_Affected__c"))
        assertEquals("Sick", treatment.optString("Status__c"))
        assertEquals("2025-05-02", treatment.optString("Sick_and_Diseased_Observed_Date__c"))
        assertEquals("Culled", treatment.optString("Sick_and_Diseased_Outcome__c"))
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), treatment.optString("Sick_and_Diseased_Outcome_Date__c"))
        HerdTestSupport.clearOrg()
    }
}
