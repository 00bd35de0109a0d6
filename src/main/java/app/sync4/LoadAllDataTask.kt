/*
 * Runs loadAllDataBlock for the key and season request as one async job in the supplied scope and
 * waits for it. Once it finishes, the optional callback goes to runOnComplete on the main
 * dispatcher.
 */
package app.sync4

import app.fdr.SeasonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class LoadAllDataTask(
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val key: String,
    private val request: SeasonData,
    private val onComplete: Function0<Unit>?
) {
    suspend fun run() {
        try {
            val jobs: ArrayList<Deferred<Any?>> = ArrayList()
            jobs.add(scope.async { loadAllDataBlock(viewModel, key, request) })
            jobs.awaitAll()
            withContext(Dispatchers.Main) { runOnComplete(onComplete) }
        } catch (t: Exception) {
            // awaitAll rethrows a failure from the load, and that failure lands here. The
            // completion step is then skipped.
            viewModel.reportError(t)
        }
    }
}
