// Stand-in for the layout API of androidx.compose.ui.layout (Compose ui): Measurable, Placeable
// and its PlacementScope, MeasureResult, MeasureScope and MeasurePolicy. There is no layout pass
// in this stand-in (nothing is laid out or drawn); these types carry the arithmetic of the code's
// own measure policies and placement blocks when something runs them.
package androidx.compose.ui.layout

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A line a layout can align children by (first baseline ...). */
abstract class AlignmentLine

interface IntrinsicMeasurable {
    val parentData: Any?
}

interface Measurable : IntrinsicMeasurable {
    fun measure(constraints: Constraints): Placeable

    /** measure with the constraints packed in a long, as the decompiled code passes them. */
    fun measure(constraints: Long): Placeable = measure(Constraints(constraints))
}

/** A measured child, ready to be placed; every placeable is an n1.t0_2 (its shrunk name). */
abstract class Placeable {
    var width: Int = 0
        private set
    var height: Int = 0
        private set

    var measuredSize: IntSize = IntSize(0, 0)
        protected set(value) {
            field = value
            width = value.width.coerceIn(measurementConstraints.minWidth, measurementConstraints.maxWidth)
            height = value.height.coerceIn(measurementConstraints.minHeight, measurementConstraints.maxHeight)
        }

    var measurementConstraints: Constraints = Constraints()
        protected set

    open val measuredWidth: Int get() = measuredSize.width
    open val measuredHeight: Int get() = measuredSize.height

    /** Where this placeable was last placed. */
    var position: IntOffset = IntOffset.Zero
        private set

    protected open fun placeAt(position: IntOffset, zIndex: Float) {
        this.position = position
    }

    internal fun placeAtInternal(position: IntOffset, zIndex: Float) = placeAt(position, zIndex)

    /** The receiver of placement blocks. */
    abstract class PlacementScope {
        protected abstract val parentWidth: Int
        protected abstract val parentLayoutDirection: LayoutDirection

        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) = placeAtInternal(IntOffset(x, y), zIndex)

        /** place as the code's outlined calls write it on a scope (placeable, x, y). */
        fun place(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)

        fun Placeable.place(position: IntOffset, zIndex: Float = 0f) = placeAtInternal(position, zIndex)

        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) = placeRelative(IntOffset(x, y), zIndex)

        fun Placeable.placeRelative(position: IntOffset, zIndex: Float = 0f) {
            if (parentLayoutDirection == LayoutDirection.Ltr || parentWidth == 0) {
                placeAtInternal(position, zIndex)
            } else {
                placeAtInternal(IntOffset(parentWidth - width - position.x, position.y), zIndex)
            }
        }

        fun Placeable.placeWithLayer(x: Int, y: Int, zIndex: Float = 0f) = place(x, y, zIndex)

        fun Placeable.placeRelativeWithLayer(x: Int, y: Int, zIndex: Float = 0f) = placeRelative(x, y, zIndex)

        /** The code's outlined placing calls (a placeable at x, y or at a packed IntOffset). */
        companion object {
            private val root: PlacementScope get() = ParentPlacementScope(0, LayoutDirection.Ltr)

            fun place(placeable: Placeable, x: Int, y: Int, zIndex: Float) = with(root) { placeable.place(x, y, zIndex) }

            fun placeAt(placeable: Placeable, offset: Long, zIndex: Float) =
                with(root) { placeable.place(IntOffset(offset), zIndex) }

            fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) =
                with(scope) { placeable.placeRelative(x, y) }

            fun placeWithLayer(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) =
                with(scope) { placeable.placeWithLayer(x, y) }
        }
    }
}

/** A PlacementScope in a parent of a width and direction. */
class ParentPlacementScope(
    override val parentWidth: Int,
    override val parentLayoutDirection: LayoutDirection
) : Placeable.PlacementScope()

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<AlignmentLine, Int>

    fun placeChildren()
}

interface IntrinsicMeasureScope : Density {
    val layoutDirection: LayoutDirection
}

interface MeasureScope : IntrinsicMeasureScope {
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int> = emptyMap(),
        placementBlock: Placeable.PlacementScope.() -> Unit
    ): MeasureResult = object : n1.f0_2 {
        override val width: Int = width
        override val height: Int = height
        override val alignmentLines: Map<AlignmentLine, Int> = alignmentLines

        override fun placeChildren() {
            ParentPlacementScope(width, layoutDirection).placementBlock()
        }
    }
}

/** How a layout measures its children and places them. */
fun interface MeasurePolicy {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}

/** A MeasureScope of a density and direction. */
class SimpleMeasureScope(
    override val density: Float,
    override val fontScale: Float,
    override val layoutDirection: LayoutDirection
) : n1.g0_2
