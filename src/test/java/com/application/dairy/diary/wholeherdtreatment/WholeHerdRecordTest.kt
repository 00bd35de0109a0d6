package com.application.dairy.diary.wholeherdtreatment

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.model2.MediaItem
import app.sync4.SyncTestSupport
import app.syvano.DiagnosisSync
import app.syvano.TreatmentSync
import app.treatment.sync.TreatmentPlanViewModel
import com.application.dairy.diary.HerdTestSupport
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import com.application.dairy.diary.wholeherdtreatment.presentation.wholeHerdRoutes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/**
 * Job D1: a whole-herd treatment recorded on WholeHerdTreatmentActivity's routes (as its content
 * registers them, from StepReason): the date, the reason, two cows, one drug with its dose and
 * withholding (on the app's drug detail), then Save (the app's syncTreatment) stores a DWHT diagnosis
 * and a treatment for the drug with the cows as the mob's animals, goes to the save route, and the
 * sync takes them to the org. (The view model is wired as onCreate wires it and the routes are
 * hosted on a plain activity.)
 */
@RunWith(RobolectricTestRunner::class)
class WholeHerdRecordTest {
    @Test
    fun theTreatmentIsSavedAndReachesTheOrg() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        val viewModel = TreatmentPlanViewModel().apply {
            treatmentPlan = MediaItem()
            fileStore = user
            localDb = GetDataFromLocalDB(user)
            _localStorage = TreatmentSync(user)
            _networkService = DiagnosisSync(user)
            searchText.value = "FARM-D1"
        }
        // the date as step one's date picker sets it (3 April 2025)
        viewModel.treatmentPlan.apply { width = 2025; height = 3; depth = 3 }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "StepReason", builder = {
                wholeHerdRoutes(navController, viewModel)
                composable("SaveActivity", content = { _: i4.k_2, _: Any?, _: Int -> })
            })
        }
        val screen = ShownScreen.of(activity)!!
        fun enter(label: String, text: String) {
            HerdTestSupport.idle()
            assertTrue(label, screen.enter(label, text))
        }
        fun press(label: String) {
            HerdTestSupport.idle()
            assertTrue(label, screen.click(label))
        }
        enter("REASON", "Autumn drench")
        for (cow in listOf("301", "302")) {
            enter("ANIMAL ID", cow)
            press("Add cow")
        }
        press("Next")
        // the drug detail (the app's WholeHerdTreatmentScreen) and its pick screens
        press("Add drug")
        press("Select product")
        enter("PRODUCT NAME", "Ivomec")
        press("Use product")
        press("Dose")
        enter("AMOUNT PER DOSE", "20")
        press("Done")
        press("Method")
        enter("METHOD", "Pour-on")
        press("Done")
        press("Milk withholding")
        enter("MILKINGS", "0")
        press("Done")
        enter("MEAT WITHHOLDING (DAYS)", "14")
        press("Continue")
        press("Save")
        HerdTestSupport.waitFor { navController.currentDestination?.route == "SaveActivity" }

        runBlocking {
            DiagnosisSync(user).syncUp()
            TreatmentSync(user).syncUp()
        }
        val diagnosis = Org.get().records("Diagnosis__c").single { it.optString("Notes__c") == "Autumn drench" && it.optString("External_GUID__c") != "DG-D2" }
        val treatments = Org.get().records("Animal_Treatment__c").filter { it.optString("Parent_GUID__c") == diagnosis.optString("External_GUID__c") }
        val treatment = treatments.single()
        assertEquals("301, 302", treatment.optString("Mob_Animal_ID__c"))
        assertEquals("Ivomec", treatment.optString("Drug_Name_DD_App__c"))
        assertEquals("Autumn drench", treatment.optString("Reason_for_Use__c"))
        assertEquals("14", treatment.optString("Meat_Withholding_Period__c"))
        assertTrue(treatment.optString("Treatment_Start_Date_Time__c").startsWith("2025-04-03"))
        HerdTestSupport.clearOrg()
    }
}
