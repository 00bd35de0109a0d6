package com.application.dairy.diary.dornera

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.sync3.AllTreatmentModel
import app.sync4.FullSyncAfterSignInTest.Companion.awaitOnMain
import app.sync4.MainViewModel
import app.sync4.SyncTestSupport
import app.widget.ContextWidget
import com.application.dairy.diary.LandTestSupport
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Robolectric

/** What the treatment card tests share: a treating animal synced down, its card, its route shown. */
object TreatmentTestSupport {
    /**
     * The org holds a farm with one General treatment (diagnosis DG-<tag>, treatment AT-<tag>) of
     * animal given with drug given; a user signs in and syncs; the farm's treating card.
     */
    fun treatingCard(tag: String, animal: String, drug: String): Pair<MainViewModel, AllTreatmentModel> {
        SyncTestSupport.online()
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-$tag")
        SyncTestSupport.orgRecord("Individual_Relationship__c", "Farm_Aspire_ID__c" to "FARM-$tag", "Active__c" to "true")
        val diagnosisId = SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to "DG-$tag", "Animal_ID__c" to animal, "Status__c" to "Treating", "Active__c" to "true",
            "RecordType" to JSONObject().put("Name", "DGeneral"), farm,
        )
        SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "External_GUID__c" to "AT-$tag", "Parent_GUID__c" to "DG-$tag", "Diagnosis__c" to diagnosisId, "Animal_ID__c" to animal,
            "Drug_Name__c" to drug, "Status__c" to "Treating", "Active__c" to "true", "Last_Updated_By__c" to "Fran",
            "Treatment_Start_Date_Time__c" to app.util2.TreatmentFormatter.currentIsoTimestamp(),
            "RecordType" to JSONObject().put("Name", "General"), farm,
        )
        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        awaitOnMain(vm.initSync())
        val card: AllTreatmentModel = runBlocking { vm.getDataFromLocalDB.runDorneRaListQuery("FARM-$tag", "General", "Treating", false, "", emptyList()) }
            .values.flatten().single()
        return vm to card
    }

    /** A route's screen (given the route's animalid) on a plain activity through the app's navigation host. */
    class Shown(val nav: ContextWidget, private val activity: ComponentActivity) {
        val screen: ShownScreen get() = ShownScreen.of(activity)!!
    }

    /** Shows the host at start (a blank card list when it is not route); route shows screen. */
    fun show(route: String, start: String = route, screen: (ContextWidget, String?) -> Unit): Shown {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, start) {
                if (start != route) composable(start, content = { _: i4.k_2, _: Any?, _: Int -> })
                composable(route, content = { entry: i4.k_2, _: Any?, _: Int -> screen(nav, entry.arguments?.getString("animalid")) })
            }
        }
        LandTestSupport.idle()
        return Shown(nav, activity)
    }

    /** Waits for the view model's launched work (the saves, which may end on the main thread) to end. */
    fun awaitSaves(vm: MainViewModel) {
        val saves = vm.viewModelScope.coroutineContext[Job]!!.children.toList()
        LandTestSupport.waitFor { true.takeIf { saves.all { it.isCompleted } } }
        LandTestSupport.idle()
    }
}
