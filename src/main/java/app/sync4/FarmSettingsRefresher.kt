package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

/**
 * Builds a new reader over the user account repo and reloads farm settings as a refresh.
 */
suspend fun refreshFarmSettings(viewModel: MainViewModel) {
    // The first (dispatcher) parameter keeps its default value
    GetDataFromLocalDB(viewModel.userAccountRepo)
        .refreshFarmSettingsListFromSmartStore(farmSettingsState = viewModel.farmSettings, isRefresh = true)
}
