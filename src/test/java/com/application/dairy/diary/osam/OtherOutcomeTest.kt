package com.application.dairy.diary.osam

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.standin.ShownScreen
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.parsing.RecordPair
import app.sync4.FullSyncAfterSignInTest.Companion.awaitOnMain
import app.sync4.SyncTestSupport
import app.treatment.ui.AppUtils
import app.treatment.ui.FateOfAnimalScreen
import com.application.dairy.diary.dornera.presentation.dose.OtherOutComeComposable
import app.widget.ContextWidget
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import orgstandin.Org

/**
 * Job B7: another outcome recorded for a treated animal picked on OTHER_OUTCOME_DOSE (the treatments
 * the OTHER_OUTCOME action hands over with setSeasonFilter), on the fate of animal screen it opens, is
 * written onto its treatment and reaches the org with the next upload.
 */
@RunWith(RobolectricTestRunner::class)
class OtherOutcomeTest {
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theOutcomeIsSavedOnTheTreatmentAndSentUp() {
        SyncTestSupport.online()
        val farm = "Farm__r" to JSONObject().put("Aspire_ID__c", "FARM-B7")
        SyncTestSupport.orgRecord("Individual_Relationship__c", "Farm_Aspire_ID__c" to "FARM-B7", "Active__c" to "true")
        SyncTestSupport.orgRecord(
            "Diagnosis__c", "External_GUID__c" to "DG-B7", "Animal_ID__c" to "418", "Status__c" to "Sick",
            "Active__c" to "true", "RecordType" to JSONObject().put("Name", "DSick"), farm,
        )
        SyncTestSupport.orgRecord(
            "Animal_Treatment__c", "External_GUID__c" to "AT-B7", "Parent_GUID__c" to "DG-B7", "Animal_ID__c" to "418",
            "Status__c" to "Sick", "Active__c" to "true", "Treatment_Start_Date_Time__c" to "2025-05-02T08:00:00.000+0000",
            "RecordType" to JSONObject().put("Name", "Sick"), farm,
        )
        val vm = SyncTestSupport.viewModelFor(SyncTestSupport.signIn())
        awaitOnMain(vm.initSync())
        val treatments = mutableStateOf<List<RecordPair>>(emptyList())
        runBlocking { vm.getDataFromLocalDB.getSelectedAnimalIdFromDiagnosticId(treatments, "DG-B7", emptyList()) }
        AppUtils.setSeasonFilter(vm, treatments.value, null, false, null)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, "OTHER_OUTCOME_DOSE") {
                composable("OTHER_OUTCOME_DOSE", content = { _: i4.k_2, _: Any?, _: Int -> OtherOutComeComposable(nav, vm, "COW 418") })
                composable("OSAMOtherOutComeSummary", content = { _: i4.k_2, _: Any?, _: Int -> FateOfAnimalScreen(nav, vm) })
            }
        }
        fun press(label: String): Boolean = ShownScreen.of(activity)!!.click(label).also { idle() }
        idle()
        assertTrue(press("418"))
        assertTrue(press("Next"))
        press("OUTCOME")
        press("Culled")
        assertFalse("a culled animal needs its age", press("Save"))
        press("AGE OF ANIMAL")
        press("Milker")
        assertTrue(press("Save"))
        runBlocking { vm.viewModelScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        awaitOnMain(vm.viewModelScope.launch { vm.uploadLocalChanges() })

        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("External_GUID__c") == "AT-B7" }
        assertEquals("Culled", treatment.optString("Sick_and_Diseased_Outcome__c"))
        assertEquals(dateutils.formatDate(java.util.Calendar.getInstance()), treatment.optString("Sick_and_Diseased_Outcome_Date__c"))
        assertEquals("Milker", treatment.optString("Age_of_Cow_at_Death__c"))
    }
}
