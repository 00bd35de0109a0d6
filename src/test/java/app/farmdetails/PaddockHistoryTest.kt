package app.farmdetails

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.elrinex.ElrinexDetails
import app.recordings.MhcTestSupport
import app.sync4.SyncTestSupport
import app.widget.ContextWidget
import com.application.dairy.diary.LandTestSupport
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job G2: My Farm's paddock list (route farm_list) shows the farm's synced paddocks, and one opens its history (elrinex_history). */
@RunWith(RobolectricTestRunner::class)
class PaddockHistoryTest {
    @Test
    fun aPaddockOpensItsHistory() {
        val (vm, _) = MhcTestSupport.farmViewModel("PH", "a0F00000000000P") { aspireId ->
            SyncTestSupport.orgRecord("Block__c", "Name" to "North #5 & Co", "Block_Area__c" to "4", "Active__c" to "true",
                "External_GUID__c" to "BLK-PH", "Farm__r" to JSONObject().put("Aspire_ID__c", aspireId))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, "farm_list") {
                composable("farm_list", content = { _: i4.k_2, c: Any?, _: Int -> FarmDetails.farmDetailsScreen(nav, vm, c as k0.i_2, 72) })
                // the route's arguments as ScreenContentLambda2 reads them (the name's # and & tokens written back)
                composable("elrinex_history?elrinex_id={elrinex_id}?ELRINEX_NAME={ELRINEX_NAME}?IS_ELRINEX_WITH_HOLDING={IS_ELRINEX_WITH_HOLDING}?external_id={external_id}",
                    content = { e: i4.k_2, c: Any?, _: Int ->
                        val args = e.f!!
                        val name = args.getString("ELRINEX_NAME")!!.replace("hashEdData", "#").replace("amperSand", "&")
                        ElrinexDetails.elrinexHistoryScreen(nav, vm, args.getString("elrinex_id")!!, args.getString("external_id")!!, name,
                            args.getString("IS_ELRINEX_WITH_HOLDING").toBoolean(), c as k0.i_2, 72)
                    })
            }
        }
        LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "North #5 & Co" in it.texts() } }.click("North #5 & Co")
        val history = LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "No history" in it.texts() && "North #5 & Co" in it.texts() } }
        assertFalse("Withholding period" in history.texts())
        assertTrue("No history" in history.texts())
        LandTestSupport.settle()
    }
}
