/*
 * Reloads a PhotoViewModel's diary state from the local database and then adds the stored photo
 * links to its photo list. refreshDiaryData hands the view model's state holders to
 * GetDataFromLocalDB twice. The first pass refreshes the selected sales document, whose fields are
 * then copied into the form states. The second pass fills loading with document links, and each
 * link becomes a PhotoData entry. RefreshDiaryDataCoroutine wraps this call as a suspend lambda
 * that a coroutine launch can run.
 */
package app.fenmevex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import a2.f0_2
import app.dornera.ui.ContentDocumentLinkRecord
import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import app.invoice.InvoiceRecord as SalesDocument

suspend fun PhotoViewModel.refreshDiaryData() {
        val dataUtils= GetDataFromLocalDB(userAccountRepo)

         // The helper is given selectedId itself, not its value, so the fields copied below come
         // from whatever it holds once this call returns.
         dataUtils.refreshSalesDocumenRecord(
            Dispatchers.IO,
            selectedId,
            externalId.value,
            sfId.value,
            aspireId.value,
            uploads.value)

        if (selectedId.value != null){
            // When no record is attached, res is null and each copied field falls back to an empty
            // string.
            val res = selectedId.value?.record as SalesDocument?
            rcIdField.value = f0_2(res?.name ?: "", 0L, 6)
            rcTypeField.value = f0_2(res?.notes ?: "", 0L, 6)

            saveError.value = res?.invoiceDate ?: ""

            pairedDir.value = res?.category ?: ""
        }

        // The links are read from loading only after this call returns, so it must finish before
        // the loop below.
        dataUtils.refreshPhotoDocumentIdFromSmartStore(
            Dispatchers.IO,
            // The helper writes the links it finds as an ArrayList.
            loading as androidx.compose.runtime.MutableState<ArrayList<app.parsing.RecordPair>?>,
            aspireId.value,
            externalId.value,
            sfId.value,
            user)

        // Every fetched photo record is listed as already uploaded
        loading.value.orEmpty().forEach {

            // Each link builds a new list from the old one plus one entry, so photos already
            // present are kept, and a null filePath becomes an empty path.
            photos.value =
                photos.value +
                        PhotoData((it.record as ContentDocumentLinkRecord).filePath
                            ?: "",
                            "Uploaded",
                            it.id,
                            it.record as ContentDocumentLinkRecord)
        }
    }

/** The launch block the activity starts (refreshDiaryData); the continuation is not used. */
class RefreshDiaryDataCoroutine(private val viewModel: PhotoViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the IO work is switched only inside the helper calls through
     * the dispatcher passed to them.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshDiaryData()
}
