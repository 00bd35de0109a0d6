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
 * the product sheet's swipe state moves to 0 (app.calnevex.PauseWaitCoroutine's work).
 */
class SuspendInvokeAction(
    private val state: g0.u6_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = app.calnevex.PauseWaitCoroutine(state).run()
}
