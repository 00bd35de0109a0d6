// Stand-in for the placement info of one child in the lazy list's item placement animator (Compose foundation,
// LazyListItemPlacementAnimator's PlaceableInfo) under the made-up name app.core.PlaceableInfo: the child's size on
// the main axis, the packed offset it moves to (relative to its item's offset) and whether a move is running.
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PlaceableInfo(@JvmField var mainAxisSize: Int, @JvmField var targetOffset: Long) {
    @JvmField
    val inProgress: MutableState<Boolean> = mutableStateOf(false)
}
