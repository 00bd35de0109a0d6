package app.background

import androidx.compose.ui.layout.Placeable

/**
 * A layout code block that places no children.
 */
object EmptyLayoutBlock : Function1<Placeable.PlacementScope, Unit> {
    /**
     * Does nothing, so a layout using this block places no children.
     */
    override fun invoke(p1: Placeable.PlacementScope) {
    }
}
