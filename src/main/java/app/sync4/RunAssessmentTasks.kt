/*
 * Syncs farm settings on the IO dispatcher, then resets the selection on the main thread using
 * clearSelection.
 */
package app.sync4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runAssessmentTasks(
    viewModel: DiaryViewModel,
    clearSelection: () -> Unit
) {

    withContext(Dispatchers.IO) {
        syncFarmSettings(viewModel)
    }
    withContext(Dispatchers.Main) {
        ResetSelectionCoroutine(viewModel as MainViewModel, clearSelection, null).invoke(this, null)
    }

}
