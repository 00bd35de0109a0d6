package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

/**
 * Builds a new reader over the user account repo and reloads farm settings as a refresh.
 */
suspend fun refreshFarmSettings(viewModel: MainViewModel) {
    // The reader runs on the IO dispatcher
    GetDataFromLocalDB(viewModel.userAccountRepo)
        .refreshFarmSettingsListFromSmartStore(Dispatchers.IO, viewModel.farmSettings, true)
}

/**
 * The launch block form the settings screen (SettingsLoadCoroutine, SettingsRefreshCoroutine) starts (`FarmSettingsRefresher(viewModel, null)`): the refresh above for the app's view model.
 */
class FarmSettingsRefresher(
    private val viewModel: DiaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshFarmSettings(viewModel as MainViewModel)
}
