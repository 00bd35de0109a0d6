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
    // The save completes before any state changes. If it throws, state is unchanged and onDone
    // never runs.
    withContext(ioContext) {
        fetchAgriProducts(viewModel, params)
    }

    withContext(mainContext) {
        applyEntryToState(viewModel, params, onDone)
    }
}
