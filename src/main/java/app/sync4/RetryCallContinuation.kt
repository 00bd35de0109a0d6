/*
 * Reruns the view model's pending operation with every argument set to null.
 */
package app.sync4

internal class RetryCallContinuation(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.runPendingOperation(null, null, null, null, null)
    }
}
