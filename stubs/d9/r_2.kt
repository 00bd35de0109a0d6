// Stand-in for the placement block of accompanist's pager tab indicator (Accompanist pager) under the
// shrunk name d9.r_2: places the indicator at left, at the bottom of the tab row's height.
package d9

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class r_2(private val placeable: Placeable, private val left: Int, private val constraints: Long) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(left, Constraints(constraints).maxHeight - placeable.height)
        }
    }
}
