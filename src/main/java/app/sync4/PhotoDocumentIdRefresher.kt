package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

/**
 * Reloads photoDocumentState for the selected farm, with agNumber as the label and documentId as
 * the record.
 */
suspend fun refreshPhotoDocumentId(viewModel: GetDataFromLocalDB, mainViewModel: MainViewModel, agNumber: String, documentId: String) {
    viewModel.refreshPhotoDocumentIdFromSmartStore(
        photoDocumentState=mainViewModel.photoDocumentState,
        activity = mainViewModel.individualLiveData.value[mainViewModel.selectedIndex.value].farmAspireId,
        label=agNumber,
        recordId=documentId,
        scope= mainViewModel.getScopeHolder()
    )
}
