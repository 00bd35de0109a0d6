package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadUserDocumentsCoroutine(mainViewModel: MainViewModel) {

    //load UserDocuments
    if (mainViewModel.selectedIndex.value > -1) {
        val getDataFromLocalDB = GetDataFromLocalDB(
            userAccountRepo = mainViewModel.userAccountRepo
        )
        // Runs only with a farm selected. The document-id refresh reads the store on IO.
        withContext(Dispatchers.IO) {
            refreshDocumentIdCoroutine(getDataFromLocalDB, mainViewModel)
        }
    }
}
