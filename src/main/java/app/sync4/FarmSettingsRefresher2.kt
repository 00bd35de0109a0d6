package app.sync4

import com.application.dairy.diary.login.repo.GetDataFromLocalDB

suspend fun refreshFarmSettingsEntries(
    viewModel: MainViewModel,
) {
    for(entry in  dq.p_2.r1(viewModel.farmSettingsEntries.value)){
        viewModel.farmsRepo.saveRecordFor(
            entry.farms.id?:"",
            entry.farms.copy(
                onOff = entry.visible
            )
        )
        // Uses the first setting whose farm matches. With no match, only the farm record is saved.
        val userSetting = viewModel.userSettingsList.value.find { setting: UserSettingsRecord ->
            setting.farm == entry.farms.farmId
        }
        if(userSetting!=null){
            viewModel.userSettingsEntryListRepo.saveRecordFor(
                userSetting.id?:"",
                userSetting.copy(ddFarmVisible = if(entry.visible == 0) "true" else "false")
            )
        }
    }
    GetDataFromLocalDB(viewModel.userAccountRepo).let {
        // User settings are pushed after all the saves above, then the farm settings list is
        // reloaded into individualLiveData.
        viewModel.userSettingsEntryListRepo.syncUp()
        it.refreshFarmSettingsListFromSmartStore(allRecords = viewModel.individualLiveData)
    }
}
