// Stand-in for the measure policies of androidx.compose.foundation.layout's Row, Column and Box
// (Compose foundation: rowMeasurePolicy, columnMeasurePolicy, rememberBoxMeasurePolicy). A column
// stacks its children by its vertical arrangement and places each across by its horizontal alignment;
// a row the other way round; a box places every child by its alignment. The shrunk names are z.z_2
// (column), z.w0_2 (row) and z.t_2 (box).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A column's policy: children one under the other. */
class ColumnMeasurePolicy(
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
) : androidx.compose.ui.layout.MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val childConstraints = Constraints(0, constraints.maxWidth, 0, Constraints.Infinity)
        val placeables = measurables.map { it.measure(childConstraints) }
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val content = placeables.sumOf { it.height }
        val height = content.coerceIn(constraints.minHeight, maxOf(constraints.minHeight, constraints.maxHeight))
        val tops = IntArray(placeables.size)
        verticalArrangement.arrange(height, IntArray(placeables.size) { placeables[it].height }, tops)
        return layout(width, height) {
            placeables.forEachIndexed { i, placeable ->
                placeable.place(horizontalAlignment.align(placeable.width, width, layoutDirection), tops[i])
            }
        }
    }
}

/** A row's policy: children side by side. */
class RowMeasurePolicy(
    private val horizontalArrangement: Arrangement.Horizontal,
    private val verticalAlignment: Alignment.Vertical,
) : androidx.compose.ui.layout.MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val childConstraints = Constraints(0, Constraints.Infinity, 0, constraints.maxHeight)
        val placeables = measurables.map { it.measure(childConstraints) }
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        val content = placeables.sumOf { it.width }
        val width = content.coerceIn(constraints.minWidth, maxOf(constraints.minWidth, constraints.maxWidth))
        val lefts = IntArray(placeables.size)
        horizontalArrangement.arrange(width, IntArray(placeables.size) { placeables[it].width }, layoutDirection, lefts)
        return layout(width, height) {
            placeables.forEachIndexed { i, placeable ->
                placeable.place(lefts[i], verticalAlignment.align(placeable.height, height))
            }
        }
    }
}

/** A box's policy: every child in the same space, placed by alignment. */
class BoxMeasurePolicy(
    private val alignment: Alignment,
    private val propagateMinConstraints: Boolean,
) : androidx.compose.ui.layout.MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val childConstraints = if (propagateMinConstraints) constraints else Constraints(0, constraints.maxWidth, 0, constraints.maxHeight)
        val placeables = measurables.map { it.measure(childConstraints) }
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            for (placeable in placeables) {
                val offset = alignment.align(
                    IntSize(placeable.width, placeable.height).packedValue,
                    IntSize(width, height).packedValue,
                    layoutDirection,
                )
                placeable.place((offset shr 32).toInt(), offset.toInt())
            }
        }
    }
}
