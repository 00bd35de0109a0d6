/*
 * Reloads all farm user settings from the local store into the view model's userSettings state.
 */
package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

suspend fun fetchUserSettings(viewModel: MainViewModel) {
    GetDataFromLocalDB(viewModel.userAccountRepo)
        .getAllFarmUserSettingsFromSmartStore(userSettingsState = viewModel.userSettings)
}
