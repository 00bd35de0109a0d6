package app.docket

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import app.sync4.DiaryViewModel

/** The imported feed docket screen (route feed_Docket?sales_document_id=...). */
object ScreenContentLambda2Helpers {
    /** The docket's delivery reference, invoice date and distributor, as the list handed them on. */
    @JvmStatic
    fun importedDocketScreen(navController: i4.z_2, viewModel: DiaryViewModel, entryId: String, deliveryReference: String,
                             invoiceDate: String, distributor: String, composer: k0.i_2?, changed: Int) {
        Column {
            Text("Delivery " + deliveryReference)
            Text("Invoice date " + invoiceDate)
            Text("Distributor " + distributor)
        }
    }
}
