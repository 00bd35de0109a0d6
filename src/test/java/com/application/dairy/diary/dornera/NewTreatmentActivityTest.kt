package com.application.dairy.diary.dornera

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.ui.text.input.TextFieldValue
import app.dornera.ui.CowDiseaseInfo
import app.sync4.SyncTestSupport
import app.syvano.DiagnosisSync
import app.syvano.TreatmentDrugDose
import app.syvano.TreatmentDrugSelectionModel
import app.syvano.TreatmentSync
import app.syvano.TreatmentWithHolding
import com.application.dairy.diary.LandTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import orgstandin.Org

/**
 * Job B1 through DorneRaActivity, started with the extras MainActivity's add-treatment launch passes
 * (the farm's Aspire id, the user's access start dates): its onCreate wires the view model to the
 * signed-in user, the Add Treatment screen's disease step takes the condition typed on it, Next opens
 * the treatment form, where the time of day and milking frequency are picked, Next to the last step,
 * whose Save row (k0.DiaryItemLambda 4) stores the diagnosis for the farm of the extra and hands its id
 * back as the activity's result; the sync takes it to the org. (The animal and the drug are set on the
 * view model as their steps set them.)
 */
@RunWith(RobolectricTestRunner::class)
class NewTreatmentActivityTest {
    @Test
    fun aTreatmentEnteredOnTheActivityReachesTheOrg() {
        SyncTestSupport.online()
        val user = SyncTestSupport.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), DorneRaActivity::class.java)
            .putExtra("Aspire_Id", "FARM-B1A")
            .putParcelableArrayListExtra("User_Access_Start_Date", ArrayList())
        val activity = Robolectric.buildActivity(DorneRaActivity::class.java, intent).setup().get()
        val viewModel = activity.dorneRaViewModel
        val screen = ShownScreen.of(activity)!!
        fun press(label: String) {
            LandTestSupport.idle()
            assertTrue(label, screen.click(label))
            LandTestSupport.idle()
        }
        val cow = (viewModel.drugSelections.value as List<CowDiseaseInfo>).single()
        cow.selectedIdType.value = "Animal ID"
        cow.selectedIdValue.value = TextFieldValue("513")
        press("Select Disease")
        (screen.items().first { it.kind == "field" }.handler as (Any?) -> Unit)(" Mastitis ")
        press("Done")
        assertTrue(screen.dump(), screen.texts().containsAll(listOf("Animal ID: 513", "Mastitis")))
        viewModel.drugSelectionList.add(TreatmentDrugSelectionModel("", "Penicillin", "Injectable Antibiotics",
                TreatmentDrugDose("10", "ml", "3", "12 hr"), "Injection", TreatmentWithHolding("4", "Days", "", "No"), "7", "", "", "", ""))
        press("Next")
        press("Midday")
        press("Once a Day")
        press("Next")
        press("Save")
        LandTestSupport.waitFor { activity.takeIf { it.isFinishing } }
        val result = Shadows.shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        runBlocking {
            DiagnosisSync(user).syncUp()
            TreatmentSync(user).syncUp()
        }

        val diagnosis = Org.get().records("Diagnosis__c").single { it.optString("Animal_ID__c") == "513" }
        assertEquals("Mastitis", diagnosis.optString("Disease_Condition__c"))
        assertEquals("Once Daily", diagnosis.optString("Combined_Milking_Frequency__c"))
        assertTrue(diagnosis.toString(), diagnosis.toString().contains("\"FARM-B1A\""))
        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("Animal_ID__c") == "513" }
        assertEquals(diagnosis.getString("External_GUID__c"), treatment.optString("Parent_GUID__c"))
        assertEquals(listOf(diagnosis.getString("External_GUID__c")), result.resultIntent.getStringArrayListExtra("DIAGNOSTICS"))
    }
}
