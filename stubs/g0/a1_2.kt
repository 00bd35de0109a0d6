// Stand-in for androidx.compose.material.BottomSheetState (Compose material) under its shrunk name
// g0.a1_2: a is its draggable state (f() its current value), a() collapses the sheet.
package g0

import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BottomSheetState

open class a1_2(
    initialValue: b1_2,
    animationSpec: Any?,
    confirmValueChange: Function1<*, *>?,
) : BottomSheetState(
    initialValue,
    { value -> (confirmValueChange as? (Any?) -> Any?)?.invoke(value) as? Boolean ?: true },
) {
    /** The draggable state (anchoredDraggableState). */
    val a: AnchoredDraggableState<b1_2> get() = anchoredDraggableState

    /** collapse(). */
    suspend fun a() = collapse()
}
