package app.calnevex

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * One photo evidence record of the farm's reports (route dairy_photo_evidence?record_id=...): what
 * it is, its product and invoice date as the list handed them on.
 */
@Composable
fun PhotoEvidenceRecord(recordCategory: String?, productName: String, invoiceDate: String) {
    Column {
        Text(recordCategory.orEmpty())
        Text(productName)
        Text(invoiceDate)
    }
}
