/*
 * Resets the view model in order: it shows a blank status on Main, clears state on IO, then calls
 * onDone on Main.
 */
package app.sync4

import app.sync4.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshAllDataTask( private val viewModel: MainViewModel, private val onDone: () -> Unit) {
    suspend operator fun invoke()
        {
            withContext(Dispatchers.Main) {
                viewModel.showBlankStatus()
            }

            // withContext suspends until clearing finishes, so onDone never runs before the state
            // is cleared.
            withContext(Dispatchers.IO) {
                viewModel.clearState()
            }
            withContext(Dispatchers.Main) {
                onDone()
            }
        }
}
