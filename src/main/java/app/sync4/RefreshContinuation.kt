package app.sync4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the data and waits for the running refresh job. Without a callback the
 * view model reloads everything afterwards.
 */
internal suspend fun DiaryViewModel.refresh(onComplete: (() -> Unit)?) {
    withContext(Dispatchers.Main) { prepareRefresh() }
    loadData(true)
    // Waiting on refreshJob, when set, keeps notifyRefreshed from running before that job ends.
    refreshJob?.join()
    withContext(Dispatchers.Main) { notifyRefreshed(onComplete) }
    if (onComplete == null) {
        reloadAll()
    }
}
