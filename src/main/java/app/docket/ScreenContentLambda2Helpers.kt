package app.docket

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.snapshot.map.MutableItemList
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import com.application.dairy.diary.elrinex.presentation.FeedDocket
import com.application.dairy.diary.elrinex.presentation.FeedDocketProduct
import com.application.dairy.diary.elrinex.presentation.FeedDocketsLoader
import com.application.dairy.diary.elrinex.presentation.ParentIdLoader

/** The imported feed docket screen (route feed_Docket?sales_document_id=...). */
object ScreenContentLambda2Helpers {
    /**
     * The docket's delivery reference, invoice date and distributor, as the list handed them on, and
     * its lines (the docket's items, ParentIdLoader; each feed with the lines under it, FeedDocketsLoader).
     */
    @JvmStatic
    fun importedDocketScreen(navController: i4.z_2, viewModel: DiaryViewModel, entryId: String, deliveryReference: String,
                             invoiceDate: String, distributor: String, composer: k0.i_2?, changed: Int) {
        val main = viewModel as MainViewModel
        val lines = remember { MutableItemList() }
        LaunchedEffect(entryId) { vl.x_2.x(this, null, 0, ParentIdLoader(viewModel, entryId, null), 3) }
        LaunchedEffect(main.feedDocumentPairs.value) { vl.x_2.x(this, null, 0, FeedDocketsLoader(lines, main, null), 3) }
        Column {
            Text("Delivery " + deliveryReference)
            Text("Invoice date " + invoiceDate)
            Text("Distributor " + distributor)
            for (product in lines.toList().filterIsInstance<FeedDocketProduct>()) {
                for (line in listOf(product.feedDocket) + product.feedDocketList.filterIsInstance<FeedDocket>()) {
                    Text(line.feed + " " + line.quantity + " " + line.unit)
                }
            }
        }
    }
}
