package app.customproduct.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

/** Animates [viewModel] to the value 0. */
@OptIn(ExperimentalMaterialApi::class)
suspend fun suspendInvokeAction(viewModel: SwipeableState<Int>) {
    // Suspends until the animation ends; cancelling the caller's coroutine stops it midway.
    viewModel.animateTo(0)
}
