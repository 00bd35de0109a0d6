/*
 * Has the local store refresh mainViewModel.photoDocumentState for the selected farm, sending a
 * missing farmAspireId as an empty string and passing agNumber and documentId through on the IO
 * dispatcher.
 */
package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

suspend fun refreshPhotoDocumentId(viewModel: GetDataFromLocalDB, mainViewModel: MainViewModel, agNumber: String, documentId: String) {
    viewModel.refreshPhotoDocumentIdFromSmartStore(
        value=mainViewModel.photoDocumentState,
        elrinexId = mainViewModel.individualLiveData.value[mainViewModel.selectedIndex.value].farmAspireId ?: "",
        address=agNumber,
        optionsMenuType=documentId,
        scope = Dispatchers.IO, coroutineScopeHolder = mainViewModel.getScopeHolder()
    )
}
