package app.customproduct.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

/** Animates [viewModel] to the value 0. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun suspendInvokeAction(viewModel: SwipeableState<Int>) {
    // Suspends until the animation ends; cancelling the caller's coroutine stops it midway.
    viewModel.animateTo(0)
}

/**
 * The launch block form ProductSaveCoroutine starts (`SuspendInvokeAction(productState, null)`):
 * the animation above for the product sheet's state.
 */
@OptIn(ExperimentalMaterialApi::class)
class SuspendInvokeAction(
    private val state: SwipeableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = suspendInvokeAction(state as SwipeableState<Int>)
}
