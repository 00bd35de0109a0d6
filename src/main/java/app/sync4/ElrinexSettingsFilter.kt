/*
 * Loads user settings from the local store into the view model, then applies those whose farm
 * equals Farm. Each matching row's three flags are copied as strings into the view model and
 * mirrored into the caller's boolean states, and the first matching row becomes userSetting. The
 * load must finish before the scan, since the scan reads userSettingsState.
 */
package app.sync4

import androidx.compose.runtime.MutableState
import app.settings.UserSettings
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

internal suspend fun elrinexSettingsFilter(viewModel: MainViewModel, Farm: String, userSetting: MutableState<UserSettings?>, monthlyHygieneCheckBool: MutableState<Boolean>, giveDoseBool: MutableState<Boolean>, overdueAnimalsBoolToReturn: MutableState<Boolean>) {
    // Fills viewModel.userSettingsState, the list scanned below, on the IO dispatcher.
    GetDataFromLocalDB(viewModel.userAccountRepo).getFarmUserSettingsFromSmartStore(
        kotlinx.coroutines.Dispatchers.IO, viewModel.userSettingsState as k0.a1_2<Any?>, Farm
    )
    //          method to check data in user setting db and find the entered data exist or not
    if (!viewModel.userSettingsState.value.isEmpty()) {
        // When several rows match Farm, the last one's flags win while userSetting takes the
        // first.
        for (settings in viewModel.userSettingsState.value) {
            if (Farm == settings.farm) {
                viewModel.monthlyHygieneCheck.value = settings.ddMonthlyHygieneCheck.toString()
                viewModel.giveDose.value = settings.ddGiveDose.toString()
                viewModel.overdueAnimalsToReturn.value = settings.ddOverdueAnimalsToReturn.toString()
                // Only the exact strings "true" or "false" change a boolean; any other value
                // leaves it as it was.
                if (viewModel.monthlyHygieneCheck.value == "true") {
                    monthlyHygieneCheckBool.value = true
                } else if (viewModel.monthlyHygieneCheck.value == "false") {
                    monthlyHygieneCheckBool.value = false
                }
                if (viewModel.giveDose.value == "true") {
                    giveDoseBool.value = true
                } else if (viewModel.giveDose.value == "false") {
                    giveDoseBool.value = false
                }
                if (viewModel.overdueAnimalsToReturn.value == "true") {
                    overdueAnimalsBoolToReturn.value = true
                } else if (viewModel.overdueAnimalsToReturn.value == "false") {
                    overdueAnimalsBoolToReturn.value = false
                }
            }
        }
        val mainAddressFilter =
            viewModel.userSettingsState.value.filter { Farm == it.farm }
        if (!mainAddressFilter.isEmpty()) {
            userSetting.value = mainAddressFilter.toMutableList()
                .firstOrNull() // Pick the first available address
        }
    }
}
