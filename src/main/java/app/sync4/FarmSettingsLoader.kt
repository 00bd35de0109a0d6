package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

internal suspend fun loadFarmSettings(viewModel: MainViewModel, farmName: String) {
    // Looks up stored user settings for farmName, targeting viewModel.userSettingsState.
    GetDataFromLocalDB(viewModel.userAccountRepo).getFarmUserSettingsFromSmartStore(
        Dispatchers.IO, viewModel.userSettingsState as k0.a1_2<Any?>, farmName
    )
}

/**
 * The launch block form SyvaNoCoroutine starts (`FarmSettingsLoader(viewModel, userId, null)`): the load above for the app's view model.
 */
class FarmSettingsLoader(
    private val viewModel: DiaryViewModel,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadFarmSettings(viewModel as MainViewModel, userId)
}
