// Stand-in for the layout modifier elements of Compose foundation (androidx.compose.foundation.layout:
// PaddingElement, SizeElement, FillElement, WrapContentElement, OffsetElement, the scope elements of
// Box, Row and Column). Nothing is measured on screen; each element keeps the values it was given so a
// run can read what a modifier chain asks for.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Inner space around the content, in dp (start and end follow the layout direction). */
open class PaddingElement(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : Modifier.Element {
    override fun toString(): String = "padding(start=$start, top=$top, end=$end, bottom=$bottom)"
}

/** Bounds on the size, in dp; NaN where a bound is not set. enforceIncoming false for the default minimum. */
open class SizeElement(
    @JvmField val minWidth: Float,
    @JvmField val minHeight: Float,
    @JvmField val maxWidth: Float,
    @JvmField val maxHeight: Float,
    @JvmField val enforceIncoming: Boolean,
) : Modifier.Element {
    override fun toString(): String = "size(min=$minWidth x $minHeight, max=$maxWidth x $maxHeight)"
}

/** Fills a fraction of the incoming width (direction 2), height (1) or both (3). */
open class FillElement(
    @JvmField val direction: Int,
    @JvmField val fraction: Float,
    @JvmField val inspectorName: String,
) : Modifier.Element {
    override fun toString(): String = "$inspectorName($fraction)"
}

/** Lets the content take its own width (direction 2), height (1) or size (3), placed by alignment. */
open class WrapContentElement(
    @JvmField val direction: Int,
    @JvmField val unbounded: Boolean,
    @JvmField val alignment: Any?,
) : Modifier.Element {
    override fun toString(): String = "wrapContent(direction=$direction, align=$alignment)"
}

/** Moves the content by x and y dp. */
open class OffsetElement(@JvmField val x: Float, @JvmField val y: Float) : Modifier.Element {
    override fun toString(): String = "offset($x, $y)"
}

/** Height (or width) of the content's minimum or maximum intrinsic size. */
open class IntrinsicSizeElement(@JvmField val size: IntrinsicSize, @JvmField val height: Boolean) : Modifier.Element {
    override fun toString(): String = (if (height) "height" else "width") + "($size)"
}

/** The place of a child in a Box (BoxScope.align / matchParentSize). */
open class BoxChildDataElement(
    @JvmField val alignment: Alignment,
    @JvmField val matchParentSize: Boolean,
) : Modifier.Element {
    override fun toString(): String = "align($alignment)"
}

/** The share of the remaining space a child of a Row or Column takes (weight). */
open class LayoutWeightElement(@JvmField val weight: Float, @JvmField val fill: Boolean) : Modifier.Element {
    override fun toString(): String = "weight($weight, fill=$fill)"
}

/** The cross-axis place of a child of a Column (ColumnScope.align). */
open class HorizontalAlignElement(@JvmField val horizontal: Alignment.Horizontal) : Modifier.Element {
    override fun toString(): String = "align($horizontal)"
}

/** The cross-axis place of a child of a Row (RowScope.align). */
open class VerticalAlignElement(@JvmField val alignment: Alignment.Vertical) : Modifier.Element {
    override fun toString(): String = "align($alignment)"
}
