/*
 * Clears the records of four repositories, then sets six repositories online, in that order; any
 * exception skips the remaining steps and is swallowed, so callers see no failure.
 */
package app.sync4

internal suspend fun repoSyncAll(viewModel: MainViewModel) {
    try {
        viewModel.agriProductsRepo.clearRecords()
        viewModel.melvoMexRepo.clearRecords()
        viewModel.elrinexEntryListRepo.clearRecords()
        viewModel.applicationPaddocksRepo.clearRecords()
        // Reached only after all four clears succeed.
        viewModel.pickListRepo.setOnline(
            true
        )
        viewModel.elrinexEntryListRepo.setOnline(
            true
        )
        viewModel.melvoMexRepo.setOnline(
            true
        )
        viewModel.applicationProductRepo.setOnline(
            true
        )
        viewModel.applicationPaddocksRepo.setOnline(
            true
        )
        viewModel.agriProductsRepo.setOnline(
            true
        )
    } catch (e: Exception) {
    }
}
