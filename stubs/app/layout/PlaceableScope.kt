// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope's placing calls (Compose ui)
// under the name app.layout.PlaceableScope the code gives them: place a placeable at x, y (or at a
// packed IntOffset), relative to the layout direction, or with a layer.
package app.layout

import androidx.compose.ui.layout.ParentPlacementScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

object PlaceableScope {
    private val root = ParentPlacementScope(0, LayoutDirection.Ltr)

    @JvmStatic
    fun place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = with(root) { placeable.place(x, y, zIndex) }

    @JvmStatic
    fun placeAt(placeable: Placeable, offset: Long, zIndex: Float) = with(root) { placeable.place(IntOffset(offset), zIndex) }

    @JvmStatic
    fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    @JvmStatic
    fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeWithLayer(x, y) }
}
