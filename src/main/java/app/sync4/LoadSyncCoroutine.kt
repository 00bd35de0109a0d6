/*
 * Runs syncCoroutine on the IO dispatcher, passing the async flag through unchanged and suspending
 * until it returns.
 */
package app.sync4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadSyncCoroutine(mainViewModel: MainViewModel, synchroniseEventAsync: Boolean) {
    withContext(Dispatchers.IO) {
        syncCoroutine(mainViewModel, synchroniseEventAsync)
    }
}
