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

/**
 * The launch block form the MHC page's load starts (SharedAllDataLoadSuspendLambda:
 * `SummaryRefreshLauncher(viewModel, null)`): the summary refresh above for the app's view model.
 */
class SummaryRefreshLauncher(
    private val viewModel: DiaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = launchSummaryRefresh(viewModel as MainViewModel)
}
