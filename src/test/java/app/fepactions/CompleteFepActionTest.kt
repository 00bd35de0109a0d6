package app.fepactions

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.farmactions.FarmActions
import app.fep.FEPActions
import app.recordings.MhcTestSupport
import app.sync4.SyncTestSupport
import app.widget.ContextWidget
import com.application.dairy.diary.LandTestSupport
import com.application.dairy.diary.elrinex.model.Actions
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import orgstandin.Org

/** Job G5: the farm's FEP actions (route fep_list) open their summary, and one completed there goes to the org completed. */
@RunWith(RobolectricTestRunner::class)
class CompleteFepActionTest {
    @Test
    fun anActionIsListedOpenedAndCompleted() {
        var actionId = ""
        val (vm, _) = MhcTestSupport.farmViewModel("FEP", "a0F0000000000FE") { aspireId ->
            actionId = SyncTestSupport.orgRecord("Actions__c", "Action_Name__c" to "Fence the creek", "Active__c" to "true",
                "Source_Status__c" to "Open", "Farm__r" to JSONObject().put("Aspire_ID__c", aspireId), "LastModifiedBy" to JSONObject().put("Name", "Adviser"))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = ContextWidget(activity)
        // the routes as ScreenContentLambda2 shows them (kinds 8, 5 and 11)
        fun handed() = nav.h()?.f?.getParcelable<Actions>("FEP_ACTION")
        activity.setContent {
            NavHost(nav, "fep_list") {
                composable("fep_list", content = { _: i4.k_2, c: Any?, _: Int -> FepActionsList.fepActionsListScreen(vm, nav, c as k0.i_2, 72) })
                composable("farm_fepsummary", content = { _: i4.k_2, c: Any?, _: Int -> FEPActions.fepActionScreen(nav, vm, handed(), c as k0.i_2, 584, 0) })
                composable("farm_fepcomplete", content = { _: i4.k_2, c: Any?, _: Int -> FarmActions.farmActionsScreen(nav, vm, handed(), c as k0.i_2, 584) })
            }
        }
        LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "Fence the creek" in it.texts() } }.click("Fence the creek")
        LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "Status: Open" in it.texts() } }.click("Complete")
        LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { it.find("COMPLETED BY") != null } }.enter("COMPLETED BY", TextFieldValue("Sam"))
        LandTestSupport.idle()
        val shown = vm.fepActions.value
        ShownScreen.of(activity)!!.click("Save")

        val inOrg = LandTestSupport.waitFor { Org.get().records("Actions__c").single { it.optString("Id") == actionId }.takeIf { it.optString("Source_Status__c") == "Completed" } }
        assertEquals("Sam", inOrg.optString("Completed_By__c"))
        // back on the list, reloaded from the store
        LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "Save" !in it.texts() && vm.fepActions.value !== shown && "Fence the creek" in it.texts() } }
        LandTestSupport.settle()
    }
}
