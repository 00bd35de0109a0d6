/*
 * Turns a tap into either a photo task or the save of a feed docket document, chosen by the kind
 * given at construction. Kind 0 hands a NavigationAction to PhotoActionTask. Any other kind logs a
 * save event and builds one SalesDocument from the view model's aspire id, reference, reason, date
 * and directory. It then pairs each photo with a ContentDocumentLinkRecord bound to that
 * document's source system id and passes everything to DocumentSyncTask. Both tasks run in
 * viewModelScope on Dispatchers.IO, so invoke returns before either finishes.
 */
package app.calnevex

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.ui.actions.ActionLambda
import app.invoice.InvoiceRecord as SalesDocument
import app.fenmevex.DocumentSyncTask
import app.fenmevex.PhotoActionTask
import app.fenmevex.PhotoViewModel
import app.session.SessionState as FarmSettings
import app.widget.ContextWidget
import app.dornera.ui.ContentDocumentLinkRecord
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.customproduct.NavigationAction
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.UUID

internal class CalneVexSaveAction(
    private val viewModel: PhotoViewModel,
    private val dateState: MutableState<Any?>,
    private val navController: NavHostController,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The cast to ContextWidget throws ClassCastException if the controller is not
                // one, and then no task is launched.
                val navigationAction = NavigationAction(
                    navController as ContextWidget,
                    29
                )
                viewModel.viewModelScope.launch(Dispatchers.IO, block = PhotoActionTask(
                    viewModel,
                    navigationAction,
                    null
                ))
                // This runs right after launch returns, so the state is reset while the photo task
                // may still be running.
                dateState.value = false
            }
            else -> {
                // Every kind other than 0 takes this save path, negatives included.
                val bundle = Bundle()
                val farmSourceId = FarmSettings.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId == null || farmSourceId.isEmpty()) "Unknown" else farmSourceId
                )
                FirebaseAnalytics.getInstance(MainApplication.appContext)
                    .logEvent("CalneVexSave", bundle)
                // The cast needs dateState to hold a String at this point. A null or a non-string
                // value throws here, before the document is built or anything is launched.
                val date = dateState.value as String
                // afterSave is not run here. It is only passed on to DocumentSyncTask with the
                // document and the link pairs.
                val afterSave = ActionLambda(18, navController, viewModel)

                val type = "Farmer Feed Docket"
                val name_status_value = "DQMS_FS_APP"
                val admin_owner_input = JSONObject()
                val tradingBusinessId: String = viewModel.aspireId.value
                admin_owner_input.put("Aspire_ID__c", tradingBusinessId)

                val attributes: JSONObject = JSONObject().put("Name", "Farmer Feed Docket")
                val rcType = viewModel.rcTypeField.value.annotatedString.text
                // This reads the same aspireId value as tradingBusinessId, so two constructor
                // slots receive the same id.
                val id00 = viewModel.aspireId.value
                // datetime and date2 come from separate clock reads, so they can differ by a
                // millisecond. The pattern includes milliseconds and a numeric zone offset such as
                // +0100.
                val datetime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(System.currentTimeMillis())
                val date2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(System.currentTimeMillis())
                val currentTimeMillis = System.currentTimeMillis()
                val requiredFormat = SimpleDateFormat("yyyy-MM-dd")
                val rcId = viewModel.rcIdField.value.annotatedString.text
                val pairedDir = viewModel.pairedDir.value as String
                // Editing a record with a non-empty id reuses its document's source system id, so the sync
                // targets that same document. Every other case gets a fresh random UUID. The
                // SalesDocument cast throws for other data.
                val parentId = if (viewModel.isEditMode) {

                    if (viewModel.editingRecord.value == null) {
                        UUID.randomUUID().toString()
                    } else {
                        if (!viewModel.editingRecord.value!!.id.isNullOrEmpty()) (viewModel.editingRecord.value!!.data as SalesDocument).sourceSystemId else { UUID.randomUUID().toString()}
                    }
                } else {
                    UUID.randomUUID().toString()
                }
                var analysis2: String
                // The typed date is expected day first, as dd/MM/yyyy, and is rewritten year first
                // as yyyy-MM-dd. An empty string, or text that fails to parse, falls back to the
                // current day in the same format.
                if (date.isEmpty()) {
                    analysis2 = requiredFormat.format(currentTimeMillis)
                } else {
                    try {
                        val inputFormat = SimpleDateFormat("dd/MM/yyyy")
                        val parsedDate = inputFormat.parse(date)
                        // Re-use requiredFormat to format the parsed date
                        analysis2 = requiredFormat.format(parsedDate)
                    } catch (e: Exception) {
                        // Fallback if parsing fails
                        analysis2 = requiredFormat.format(currentTimeMillis)
                    }
                }
                // The generated or reused id is the document's Source_System_Id__c, the typed reference its
                // name, the reason its category and the Aspire_ID__c JSON its farm.
                val dorneRa = SalesDocument(
                    null,
                    rcId.ifEmpty { type },
                    "true",
                    null,
                    type,
                    tradingBusinessId,
                    id00,
                    datetime,
                    date2,
                    null,
                    rcType,
                    analysis2,
                    null,
                    name_status_value,
                    parentId,
                    pairedDir,
                    attributes,
                    admin_owner_input,
                )
                // Each photo becomes a pair of link record and pairedPath. Existing records are
                // copied, keeping their other fields. New ones start with a null ContentDocumentId.
                // Both set LinkedEntity_External_ID to the document's source system id, tying the
                // photos to it.
                val documentLinks = viewModel.photos.value.mapIndexed { i, it ->

                    val existingRecord = it.contentDocumentId
                    // The photo's path supplies both the full path and, through File.name, the
                    // last path segment used as the file name. The photo's id travels unchanged as
                    // the second element of the pair.
                    val pairedContentDir = it.path
                    val pairedPath = it.id

                    val linkRecord =
                        if (existingRecord != null) {
                            // status feeds the content version id for an existing record, but the
                            // content document id for a new one.
                            val contentVersionId = it.status

                            ContentDocumentLinkRecord.copyWith(existingRecord,
                                JSONObject().put("ContentModifiedDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(System.currentTimeMillis())),
                                contentVersionId,
                                File(pairedContentDir).name,
                                pairedContentDir,
                                dorneRa.sourceSystemId, 223)
                        } else {

                            val contentDocumentId = it.status
                            ContentDocumentLinkRecord(
                                    null,
                                    JSONObject().put("ContentModifiedDate", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(System.currentTimeMillis())),
                                    contentDocumentId,
                                    File(pairedContentDir).name,
                                    pairedContentDir,
                                    dorneRa.sourceSystemId, 221)
                        }

                    Pair(linkRecord, pairedPath)
                }

                // Each save launches its own sync task, so two quick taps start two tasks with two
                // documents.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = DocumentSyncTask(
                        viewModel,
                        dorneRa,
                        documentLinks,
                        afterSave,
                        null,
                    )
                )
            }
        }
    }
}
