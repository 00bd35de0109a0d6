/*
 * Saves each farm entry's visibility to the farms repository and, for each entry with a matching
 * user setting, stores an edit flag in that setting. It then asks the local store to reload all
 * farm user settings into userSettingsList.
 */
package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB
import app.dornera.ui.IndividualRelationshipRecord
import app.settings.UserSettings

suspend fun syncFarmSettings(viewModel: DiaryViewModel) {
    // The loop iterates over a list copy of the current value.
    for (result in viewModel.farmEntries.value.toList()) {
        val farm = result.farms
        val id = farm.id ?: ""
        viewModel.farmsRepo.saveRecordFor(id, IndividualRelationshipRecord.withVisibility(farm, result.visible))
        // Only the first setting whose farm equals the entry's farmId is updated.
        val userSettingObj = viewModel.userSettings.value.find { it.farm == result.farms.farmId }
        if (userSettingObj != null) {
            // A visible value of 0 gives "true"; any other value gives "false".
            val editFarm = if (result.visible == 0) "true" else "false"
            viewModel.userSettingsEntryListRepo.saveRecordFor(
                userSettingObj.id ?: "",
                UserSettings.copy(userSettingObj, null, null, null, editFarm, null, null, null, null, 1007)
            )
        }
    }
    val localDB = GetDataFromLocalDB(viewModel.userAccountRepo)
    localDB.getAllFarmUserSettingsFromSmartStore(kotlinx.coroutines.Dispatchers.IO, viewModel.userSettingsList as k0.a1_2<Any?>)
}
