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

         // Runs before the fields are read below, so they show the refreshed record of selectedId.
         dataUtils.refreshSalesDocumenRecord(
            Dispatchers.IO,
            selectedId,
            externalId.value,
            sfId.value,
            aspireId.value,
            uploads.value)

        if (selectedId.value != null){
            // Throws if the document is not a SalesDocument; a null document leaves every field
            // empty.
            val res = selectedId.value?.document as SalesDocument?
            selectedFile.value = f0_2(res?.name ?: "")
            searchText.value = f0_2(res?.path ?: "")

            errorMessage.value = res?.message ?: ""

            statusMessage.value = res?.status ?: ""
        }

        dataUtils.refreshPhotoDocumentIdFromSmartStore(
            records = loading,
            name = aspireId.value,
            phone = externalId.value,
            note = sfId.value,
            restClient = restClient)

        // Every fetched photo record is listed as already uploaded
        loading.value.forEach {

            // Appends to the current list instead of replacing it, so earlier entries stay.
            photos.value =
                photos.value +
                        PhotoData(path = (it.document as ContentDocumentLinkRecord).filePath
                            ?: "",
                            status ="Uploaded",
                            diaryPhotoId =  it.id,
                            document = it.document)
        }
    }

/** The launch block the activity starts (refreshDiaryData); the continuation is not used. */
class RefreshDiaryDataCoroutine(private val viewModel: PhotoViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshDiaryData()
}
