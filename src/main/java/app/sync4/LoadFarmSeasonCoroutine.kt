/*
 * Runs the record refresh on the IO dispatcher for the selected farm, using a local-store reader
 * built from the view model's account repository.
 */
package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadFarmSeasonCoroutine(
    mainViewModel: MainViewModel,
    dateFormatter: String,
    selectedDate: String,
) {
    // A negative index means no farm has been chosen yet, so nothing is read.
    if (mainViewModel.selectedIndex.value > -1) {
        val getDataFromLocalDB: GetDataFromLocalDB = GetDataFromLocalDB(
            userAccountRepo = mainViewModel.userAccountRepo
        )

        withContext(Dispatchers.IO) {
            refreshRecordsCoroutine(
                getDataFromLocalDB = getDataFromLocalDB,
                mainViewModel = mainViewModel,
                dateFormatter,
                selectedDate
            )
        }
    }
}
