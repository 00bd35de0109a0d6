// Stand-in for the popup's measure policy in Compose ui's window package under its shrunk name
// i2.n_2: a is the policy of the popup's content layout. Each child is measured with the
// constraints loosened to a zero minimum, the layout takes the largest child's size (within the
// constraints), and every child is placed at the top left.
package i2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class n_2 private constructor() : androidx.compose.ui.layout.MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = Constraints(0, constraints.maxWidth, 0, constraints.maxHeight)
        val placeables = measurables.map { it.measure(loose) }
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }

    companion object {
        @JvmField
        val a = n_2()
    }
}
