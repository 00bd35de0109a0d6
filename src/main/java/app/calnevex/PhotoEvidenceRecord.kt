package app.calnevex

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.actions.ActionLambda
import app.invoice.InvoiceRecord
import app.sync4.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One photo evidence record of the farm's reports (route dairy_photo_evidence?record_id=...): what
 * it is, its product and invoice date as the list handed them on. Edit opens it on CalneVexActivity
 * (ActionLambda 8, result 118); Remove marks its photos deleted and the docket no longer active
 * (ActionLambda kind 9), then goes back to the list.
 */
@Composable
fun PhotoEvidenceRecord(navController: i4.z_2, viewModel: MainViewModel, recordId: String, recordCategory: String?, externalId: String,
                        sfId: String, productName: String, invoiceDate: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val swipe = rememberSwipeableState(0)
    val removing = remember { com.bumptech.glide.e_2.X(true) }
    Column {
        Text(recordCategory.orEmpty())
        Text(productName)
        Text(invoiceDate)
        Button(onClick = ActionLambda(recordCategory, viewModel, context, externalId, sfId)) { Text("Edit") }
        Button(onClick = {
            scope.launch {
                val document = withContext(Dispatchers.IO) { viewModel.storedRecordsOf(viewModel.salesDocumentRepo) }
                    .firstOrNull { it.id == recordId || (sfId.isNotEmpty() && it.id == sfId) }?.record as InvoiceRecord?
                ActionLambda(viewModel, CalneVex(productName, recordCategory, recordId, externalId, sfId, document?.notes, document, invoiceDate),
                    scope, removing, swipe, 9).invoke()
                navController.m()
            }
        }) { Text("Remove") }
    }
}
