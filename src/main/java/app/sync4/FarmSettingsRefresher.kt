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
