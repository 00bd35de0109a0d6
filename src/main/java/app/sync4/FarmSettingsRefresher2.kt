/*
 * Saves each farm-settings entry locally as a farm record carrying its visibility, plus the user
 * setting for the same farm with a flag derived from that visibility.
 */
package app.sync4

import app.dornera.ui.IndividualRelationshipRecord
import app.settings.UserSettings as UserSettingsRecord
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

suspend fun refreshFarmSettingsEntries(
    viewModel: MainViewModel,
) {
    for(entry in  dq.p_2.r1(viewModel.farmSettingsEntries.value)){
        viewModel.farmsRepo.saveRecordFor(
            entry.farms.id?:"",
            IndividualRelationshipRecord.withVisibility(entry.farms, entry.visible)
        )
        // The first setting whose farm equals the entry's farmId is used, and any later matches
        // are ignored.
        val userSetting = viewModel.userSettingsList.value.find { setting: UserSettingsRecord ->
            setting.farm == entry.farms.farmId
        }
        if(userSetting!=null){
            viewModel.userSettingsEntryListRepo.saveRecordFor(
                userSetting.id?:"",
                UserSettingsRecord.copy(userSetting, null, null, null, if(entry.visible == 0) "true" else "false", null, null, null, null, 1007)
            )
        }
    }
    GetDataFromLocalDB(viewModel.userAccountRepo).let {
        // User settings are pushed after all the saves above, then the shown farms are read
        // again into individualLiveData.
        viewModel.userSettingsEntryListRepo.syncUp()
        @Suppress("UNCHECKED_CAST")
        it.getFarmsWithoutGroupingFromSmartStore(kotlinx.coroutines.Dispatchers.IO, viewModel.individualLiveData as k0.a1_2<Any?>, false)
    }
}
