package app.sync4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runAssessmentTasks(
    viewModel: DiaryViewModel,
    clearSelection: () -> Unit
) {

    // Settings sync finishes on IO before the selection is reset on Main.
    withContext(Dispatchers.IO) {
        farmSettingsSyncCoroutine(viewModel)
    }
    withContext(Dispatchers.Main) {
        resetSelectionCoroutine(viewModel, clearSelection)
    }

}
