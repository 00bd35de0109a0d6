// Stand-in for the shrunk app.diary.tabs.q5_2, a merged group of measure policies (Compose ui layout
// code): kind 3 is the time picker's dial, which lays its twelve options on a circle, position 0 at the
// top and each next one 30 degrees on clockwise, and keeps the circle's radius in the two states the
// dial's hand (ClockHandDrawer) is drawn with.
package app.diary.tabs

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.cos
import kotlin.math.sin

class q5_2(private val kind: Int, private val state: k0.a1_2<Any?>, private val state2: k0.a1_2<Any?>) : androidx.compose.ui.layout.MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(Constraints(0, constraints.maxWidth, 0, constraints.maxHeight)) }
        val item = placeables.maxOfOrNull { maxOf(it.width, it.height) } ?: 0
        val side = listOf(constraints.maxWidth, constraints.maxHeight).filter { it != Constraints.Infinity }.minOrNull()
            ?: (item * 4)
        val radius = maxOf(0, (side - item) / 2)
        if (state.value != radius) state.value = radius
        if (state2.value != radius) state2.value = radius
        return layout(side, side) {
            placeables.forEachIndexed { i, placeable ->
                val angle = i * Math.PI / 6 - Math.PI / 2
                val x = side / 2 + (cos(angle) * radius).toInt() - placeable.width / 2
                val y = side / 2 + (sin(angle) * radius).toInt() - placeable.height / 2
                placeable.place(x, y)
            }
        }
    }
}
