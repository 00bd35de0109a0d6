// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (Compose ui) under its shrunk
// name n1.s0_2: d(placeable, offset, zIndex) places a placeable at a packed IntOffset.
package n1

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.ParentPlacementScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

abstract class s0_2 : Placeable.PlacementScope() {
    companion object {
        @JvmStatic
        fun d(placeable: Placeable, offset: Long, zIndex: Float) {
            with(ParentPlacementScope(0, LayoutDirection.Ltr)) { placeable.place(IntOffset(offset), zIndex) }
        }
    }
}
