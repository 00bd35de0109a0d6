/*
 * Saves the held Actions in the view model's repository under its record id, then calls
 * clearRecords on that same repository.
 */
package app.sync4

import com.application.dairy.diary.elrinex.model.Actions

class ActionsSyncer(
    private val actions: Actions?,
    private val viewModel2: MainViewModel
) {
    suspend fun sync() {
        // A null Actions or a null record id ends the sync before anything is saved or cleared.
        val current: Actions = actions ?: return
        val recordId: String = current.recordId ?: return
        viewModel2.ActionsRepoEntryList.saveRecordFor(recordId, current)
        viewModel2.ActionsRepoEntryList.clearRecords()
    }
}
