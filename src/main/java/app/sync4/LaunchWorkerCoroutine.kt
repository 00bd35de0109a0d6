package app.sync4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ---------- launchWorker ----------
// Runs the given work on the IO dispatcher.
suspend fun MainViewModel.launchWorker(block: () -> Unit) {
    // The block is not suspending, so blocking work runs here, and the call returns only when it
    // finishes.
    withContext(Dispatchers.IO) {
        block()
    }
}
