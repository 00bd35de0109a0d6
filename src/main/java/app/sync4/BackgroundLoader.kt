package app.sync4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs syncRepositories on the IO dispatcher and suspends until it finishes.
 */
suspend fun backgroundLoader(viewModel: MainViewModel) {
    withContext(Dispatchers.IO) {
        syncRepositories(viewModel)
    }
}
