/*
 * Switches each listed view-model repository offline, reloads all farm user settings from the
 * local store into the view model, then clears the shared last-sync time.
 */
package app.sync4

import app.sync3.SObjectSyncableRepo
import com.application.dairy.diary.login.repo.GetDataFromLocalDB

suspend fun syncRepositories(viewModel: MainViewModel) {
    // All fifteen repositories go offline before the settings reload starts.
    viewModel.recordingRepoTPA.setOnline(false)
    viewModel.recordingEntryRepoTPA.setOnline(false)
    viewModel.farmsSeasonTPA.setOnline(false)
    viewModel.dorneRaRepoTPA.setOnline(false)
    viewModel.diagnosticsRepoTPA.setOnline(false)
    viewModel.treatmentDoseRepoTPA.setOnline(false)
    viewModel.elrinexEntryListRepoTPA.setOnline(false)
    viewModel.melvoMexRepoTPA.setOnline(false)
    viewModel.applicationProductRepoTPA.setOnline(false)
    viewModel.applicationPaddocksRepoTPA.setOnline(false)
    viewModel.agriProductsRepoTPA.setOnline(false)
    viewModel.salesDocumentListRepoTPA.setOnline(false)
    viewModel.SalesDocumentRepoItemTPA.setOnline(false)
    viewModel.userSettingsEntryListRepoTPA.setOnline(false)
    viewModel.ActionsRepoEntryListTPA.setOnline(false)

    GetDataFromLocalDB(viewModel.userAccountRepo)
        .getAllFarmUserSettingsFromSmartStore(userSettingsState = viewModel.userSettings)

    // The reset to 0L happens last, only after the settings reload has returned.
    SObjectSyncableRepo.lastSyncTime.value = 0L
}
