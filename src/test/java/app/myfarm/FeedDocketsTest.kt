package app.myfarm

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.standin.ShownScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.docket.ScreenContentLambda2Helpers
import app.recordings.MhcTestSupport
import app.sync4.SyncTestSupport
import app.widget.ContextWidget
import com.application.dairy.diary.LandTestSupport
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job G6: the farm's imported feed dockets (route feed_docket_list) are listed from the synced documents and open one by one (feed_Docket). */
@RunWith(RobolectricTestRunner::class)
class FeedDocketsTest {
    @Test
    fun aDocketIsListedAndOpened() {
        val (vm, _) = MhcTestSupport.farmViewModel("FD", "a0F00000000000D") { aspireId ->
            fun docket(name: String, type: String) = SyncTestSupport.orgRecord("Sales_Document__c", "Name" to name, "Active__c" to "true",
                "Invoice_Date__c" to "2026-03-01", "Source_System__c" to "Mill", "RecordType" to JSONObject().put("Name", type),
                "Farm__r" to JSONObject().put("Aspire_ID__c", aspireId), "LastModifiedBy" to JSONObject().put("Name", "Mill"))
            docket("DKT-7", "Feed Docket")
            docket("Photo 1", "Farmer Feed Docket") // the farmer's own photo docket: not listed here
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = ContextWidget(activity)
        activity.setContent {
            NavHost(nav, "feed_docket_list") {
                composable("feed_docket_list", content = { _: i4.k_2, c: Any?, _: Int -> MyFarmScreen.myFarmScreen(nav, vm, c as k0.i_2, 72) })
                composable("feed_Docket?sales_document_id={sales_document_id}?delivery_reference={delivery_reference}?invoice_date={invoice_date}?distributor={distributor}",
                    content = { e: i4.k_2, c: Any?, _: Int ->
                        val args = e.f!!
                        ScreenContentLambda2Helpers.importedDocketScreen(nav, vm, args.getString("sales_document_id") ?: "", args.getString("delivery_reference") ?: "",
                            args.getString("invoice_date") ?: "", args.getString("distributor") ?: "", c as k0.i_2, 72)
                    })
            }
        }
        val list = LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "2026-03-01 DKT-7" in it.texts() } }
        assertFalse(list.texts().any { "Photo 1" in it })
        list.click("2026-03-01 DKT-7")
        LandTestSupport.waitFor { ShownScreen.of(activity)?.takeIf { "Delivery DKT-7" in it.texts() && "Distributor Mill" in it.texts() } }
        LandTestSupport.settle()
    }
}
