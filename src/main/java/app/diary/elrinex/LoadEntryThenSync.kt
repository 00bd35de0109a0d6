/*
 * Saves a product on the I/O dispatcher, then applies it to UI state on the main dispatcher, where
 * onDone runs. The class wraps this sequence as a suspend lambda for a coroutine launcher,
 * capturing the dispatchers, view model, product and callback at construction.
 */
package app.diary.elrinex

import app.melvomex.AgriculturalProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

suspend fun loadEntryThenSync(
    ioContext: CoroutineDispatcher,
    mainContext: CoroutineDispatcher,
    viewModel: ElrinexViewModel,
    params: AgriculturalProduct,
    onDone: () -> Unit,
) {
    // The save must finish before the state changes. If saveRecord throws, the state is left as it
    // was and onDone never runs.
    withContext(ioContext) {
        fetchAgriProducts(viewModel, params)
    }

    withContext(mainContext) {
        applyEntryToState(viewModel, params, onDone)
    }
}

/** The launch block ElrinexViewModel.launchWithDispatchers starts (loadEntryThenSync); the continuation is not used. */
class LoadEntryThenSync(
    private val ioContext: CoroutineDispatcher,
    private val mainContext: CoroutineDispatcher,
    private val viewModel: ElrinexViewModel,
    private val params: AgriculturalProduct,
    private val onDone: () -> Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, and onDone's return value is discarded.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        loadEntryThenSync(ioContext, mainContext, viewModel, params) { onDone() }
}
