/*
 * Snaps the swipe state straight to value 0, skipping any animation.
 */
package app.customproduct.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

@OptIn(ExperimentalMaterialApi::class)
suspend fun flowCollectSuspend(vm: SwipeableState<Int>) {
    vm.snapTo(0)
}
