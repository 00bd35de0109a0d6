package com.application.dairy.diary.nonrvm

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.diary.sync.ScreenContentLambda
import app.sync4.DiaryViewModel
import app.sync4.SyncTestSupport
import app.syvano.DiagnosisSync
import app.syvano.TreatmentSync
import com.application.dairy.diary.HerdTestSupport
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import kotlinx.coroutines.runBlocking
import nonrvmnav.NonRvmIndexArgument
import nonrvmroutes.NonRvmIndexRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org
import treatment.DraftState

/**
 * Job E1: a non-RVM treatment recorded on NonRvmActivity's screens (its routes as SwitchLambda kind 26
 * registers them, through app.diary.sync.ScreenContentLambda): the date, the reason, one product with
 * its dose, then Save (the app's TreatmentSyncJob) stores a DNon-RVM diagnosis and a Non-RVM
 * treatment, goes to the save route, and the sync takes them to the org. (The activity's content waits for ComposeContentLambda, so the view
 * model is wired as onCreate wires it and the graph is built on a plain activity.)
 */
@RunWith(RobolectricTestRunner::class)
class NonRvmRecordTest {
    @Test
    fun theTreatmentIsSavedAndReachesTheOrg() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        val viewModel = DiaryViewModel().apply {
            draftState = DraftState()
            userAccountRepo = user
            initRepositories(user)
            aspireIdState.value = "FARM-E1"
        }
        // the date as the step's date picker sets it
        viewModel.currentForm().diagnosisDateLabel = "10/06/2025"
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "nr_nav_step_reason", builder = {
                val graph: NavGraphBuilder = this
                val routes = listOf("nr_nav_step_reason", "nr_nav_whole_reason", "nav_select_mob", "nr_nav_add_drug")
                routes.forEachIndexed { i, route -> c_2.x(graph, route, null, d_2.z(ScreenContentLambda(viewModel, i, navController), i, true), 6) }
                c_2.x(graph, NonRvmIndexRoute.instance.route, f_2.x0(kotlin.jvm.internal.k_2.X("nav_arg_index", NonRvmIndexArgument.builder)),
                    d_2.z(ScreenContentLambda(viewModel, 4, navController), 4, true), 4)
                c_2.x(graph, "nr_nav_product_selection", null, d_2.z(ScreenContentLambda(viewModel, 5, navController), 5, true), 6)
                c_2.x(graph, "nr_nav_dose_selection", null, d_2.z(ScreenContentLambda(viewModel, 6, navController), 6, true), 6)
                composable("SaveActivity", content = { _: i4.k_2, _: Any?, _: Int -> })
            })
        }
        val screen = ShownScreen.of(activity)!!
        fun step(label: String) {
            HerdTestSupport.idle()
            assertTrue(label, screen.click(label))
            HerdTestSupport.idle()
        }
        step("REASON")
        assertTrue(screen.enter("REASON", "Udder wash"))
        step("Done")
        step("Next")
        step("Add product")
        step("PRODUCT")
        assertTrue(screen.enter("PRODUCT NAME", "Teatguard"))
        step("Use product")
        step("DOSE")
        assertTrue(screen.enter("AMOUNT PER DOSE", "5"))
        step("Done")
        step("Done")
        step("Save")
        HerdTestSupport.waitFor { navController.currentDestination?.route == "SaveActivity" }

        runBlocking {
            DiagnosisSync(user).syncUp()
            TreatmentSync(user).syncUp()
        }
        val diagnosis = Org.get().records("Diagnosis__c").single { it.optString("Notes__c") == "Udder wash" }
        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("Parent_GUID__c") == diagnosis.optString("External_GUID__c") }
        assertEquals("Teatguard", treatment.optString("Drug_Name_DD_App__c"))
        assertEquals("Udder wash", treatment.optString("Reason_for_Use__c"))
        assertEquals("5", treatment.optString("Amount_per_Dose__c"))
        assertTrue(treatment.optString("Treatment_Start_Date_Time__c").startsWith("2025-06-10"))
        HerdTestSupport.clearOrg()
    }
}
