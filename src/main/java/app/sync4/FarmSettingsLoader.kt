package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import kotlinx.coroutines.Dispatchers

internal suspend fun loadFarmSettings(viewModel: MainViewModel, farmName: String) {
    // Looks up stored user settings for farmName, targeting viewModel.userSettingsState.
    GetDataFromLocalDB(viewModel.userAccountRepo).getFarmUserSettingsFromSmartStore(
        Dispatchers.IO, viewModel.userSettingsState as k0.a1_2<Any?>, farmName
    )
}
