package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchSummaryRefresh(viewModel: MainViewModel) {
    if (viewModel.selectedIndex.value > -1) {
        val repo = GetDataFromLocalDB(viewModel.userAccountRepo)
        // refreshSummaryPage indexes records unguarded, so the check above must stay.
        withContext(Dispatchers.Default) {
            refreshSummaryPage(repo, viewModel)
        }
    }
}
