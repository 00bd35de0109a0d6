/*
 * Saves one case entry through the repository, then clears that repository's records.
 */
package app.sync4

import app.settings.CaseEntry

internal suspend fun caseEntrySync(viewModel: MainViewModel, record: CaseEntry) {
    viewModel.caseRepoEntryListRepo.saveRecord(
        record
    )

    viewModel.caseRepoEntryListRepo.clearRecords()
}
