package app.sync4

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Runs the background sync in a child coroutine and waits for it to finish.
 */
suspend fun MainViewModel.syncLaunchCoroutine() {
    // This does not return until runBackgroundSync completes. A failure in it is rethrown here.
    coroutineScope {
        val task = async {
            runBackgroundSync()
        }
        task.await()
    }
}
