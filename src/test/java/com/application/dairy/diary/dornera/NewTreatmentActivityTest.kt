package com.application.dairy.diary.dornera

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.ui.text.input.TextFieldValue
import app.dornera.ui.CowDiseaseInfo
import app.sync4.SyncTestSupport
import io.UserAccountRepo
import app.syvano.DiagnosisSync
import app.syvano.TreatmentDrugDose
import app.syvano.TreatmentDrugSelectionModel
import app.syvano.TreatmentSync
import app.syvano.TreatmentWithHolding
import com.application.dairy.diary.LandTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.json.JSONObject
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
    private lateinit var activity: DorneRaActivity
    private lateinit var screen: ShownScreen
    private lateinit var user: UserAccountRepo

    private fun press(label: String) {
        LandTestSupport.idle()
        assertTrue(label, screen.click(label))
        LandTestSupport.idle()
    }

    private fun type(field: Int, text: String) =
        (screen.items().filter { it.kind == "field" }[field].handler as (Any?) -> Unit)(text)

    private fun drug(name: String, milkDays: String) = TreatmentDrugSelectionModel("", name, "Injectable Antibiotics",
            TreatmentDrugDose("10", "ml", "3", "12 hr"), "Injection", TreatmentWithHolding(milkDays, "Days", "", "No"), "7", "", "", "", "")

    /** DorneRaActivity as MainActivity starts it; animal 513 with its disease; the drugs; on to the last step. */
    private fun openLastStep(vararg drugs: TreatmentDrugSelectionModel) {
        SyncTestSupport.online()
        user = SyncTestSupport.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), DorneRaActivity::class.java)
            .putExtra("Aspire_Id", "FARM-B1A")
            .putParcelableArrayListExtra("User_Access_Start_Date", ArrayList())
        activity = Robolectric.buildActivity(DorneRaActivity::class.java, intent).setup().get()
        val viewModel = activity.dorneRaViewModel
        screen = ShownScreen.of(activity)!!
        val cow = (viewModel.drugSelections.value as List<CowDiseaseInfo>).single()
        cow.selectedIdType.value = "Animal ID"
        cow.selectedIdValue.value = TextFieldValue("513")
        press("Select Disease")
        type(0, " Mastitis ")
        press("Done")
        assertTrue(screen.dump(), screen.texts().containsAll(listOf("Animal ID: 513", "Mastitis")))
        viewModel.drugSelectionList.addAll(drugs)
        press("Next")
        press("Midday")
        press("Once a Day")
        press("Next")
    }

    private fun saved(): JSONObject {
        press("Save")
        LandTestSupport.waitFor { activity.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).resultCode)
        runBlocking { DiagnosisSync(user).syncUp() }
        // The activity's result names the diagnosis saved
        val guid = Shadows.shadowOf(activity).resultIntent.getStringArrayListExtra("DIAGNOSTICS")!!.single()
        return Org.get().records("Diagnosis__c").single { it.optString("External_GUID__c") == guid }
    }

    @Test
    fun aTreatmentEnteredOnTheActivityReachesTheOrg() {
        openLastStep(drug("Penicillin", "4"))
        val diagnosis = saved()
        runBlocking { TreatmentSync(user).syncUp() }
        assertEquals("Mastitis", diagnosis.optString("Disease_Condition__c"))
        assertEquals("Once Daily", diagnosis.optString("Combined_Milking_Frequency__c"))
        assertEquals("4", diagnosis.optString("Combined_Milk_Withholding_Period__c"))
        assertTrue(diagnosis.toString(), diagnosis.toString().contains("\"FARM-B1A\""))
        assertEquals("513", diagnosis.optString("Animal_ID__c"))
        val treatment = Org.get().records("Animal_Treatment__c").single { it.optString("Parent_GUID__c") == diagnosis.getString("External_GUID__c") }
        assertEquals("513", treatment.optString("Animal_ID__c"))
        assertEquals("Penicillin", treatment.optString("Drug_Name_DD_App__c"))
        assertEquals("Treating", treatment.optString("Status__c"))
    }

    /**
     * With two drugs Save waits for the combined milk and meat withholding, which the diagnosis then
     * carries, with who administered it (Vet picked on the step's ADMINISTERED BY row).
     */
    @Test
    fun twoDrugsSaveTheCombinedWithholdingEntered() {
        openLastStep(drug("Penicillin", "4"), drug("Oxytetracycline", "6"))
        assertFalse(screen.click("Save"))
        press("Farm")
        press("Vet")
        type(0, "6")
        type(1, "10")
        val diagnosis = saved()
        assertEquals("6", diagnosis.optString("Combined_Milk_Withholding_Period__c"))
        assertEquals("10", diagnosis.optString("Combined_Meat_Withholding_Period__c"))
        assertEquals("Vet", diagnosis.optString("Administered_By__c"))
    }
}
