package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal suspend fun loadFarmSettings(viewModel: MainViewModel, farmName: String) {
    // Looks up stored user settings for farmName, targeting viewModel.userSettingsState.
    GetDataFromLocalDB(viewModel.userAccountRepo).getFarmUserSettingsFromSmartStore(
        state = viewModel.userSettingsState, farmName = farmName
    )
}
