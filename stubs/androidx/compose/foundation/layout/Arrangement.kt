// Stand-in for androidx.compose.foundation.layout.Arrangement (Compose foundation): places children
// of given sizes along the main axis of a Row or a Column (start, end, centre, spaced ...).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

object Arrangement {
    interface Horizontal {
        /** Fills outPositions with the start of each child of sizes in a row of totalSize. */
        fun arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray)
    }

    interface Vertical {
        /** Fills outPositions with the top of each child of sizes in a column of totalSize. */
        fun arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray)
    }

    interface HorizontalOrVertical : Horizontal, Vertical

    val Start: Horizontal = Aligned("Start") { total, sizes, rtl, out -> place(0, sizes, 0, rtl, total, out) }
    val End: Horizontal = Aligned("End") { total, sizes, rtl, out -> place(total - sizes.sum(), sizes, 0, rtl, total, out) }
    val Top: Vertical = Aligned("Top") { total, sizes, _, out -> place(0, sizes, 0, false, total, out) }
    val Center: Both = Both("Center") { total, sizes, rtl, out ->
        place(((total - sizes.sum()) / 2f).roundToInt(), sizes, 0, rtl, total, out)
    }
    val SpaceBetween: Both = Both("SpaceBetween") { total, sizes, rtl, out ->
        val gap = if (sizes.size > 1) (total - sizes.sum()) / (sizes.size - 1) else 0
        place(0, sizes, gap, rtl, total, out)
    }
    val SpaceEvenly: Both = Both("SpaceEvenly") { total, sizes, rtl, out ->
        val gap = (total - sizes.sum()) / (sizes.size + 1)
        place(gap, sizes, gap, rtl, total, out)
    }

    /** The same value as Center, under the shrunk name one caller reads from this object. */
    val e: Both get() = Center

    /** Places sizes from start with gap between them; mirrored when rtl. */
    internal fun place(start: Int, sizes: IntArray, gap: Int, rtl: Boolean, total: Int, out: IntArray) {
        var pos = start
        for (i in sizes.indices) {
            out[i] = if (rtl) total - pos - sizes[i] else pos
            pos += sizes[i] + gap
        }
    }

    /** One axis value (start, end, top, bottom). */
    class Aligned internal constructor(
        private val name: String,
        private val rule: (Int, IntArray, Boolean, IntArray) -> Unit,
    ) : Horizontal, Vertical {
        override fun arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
            rule(totalSize, sizes, layoutDirection == LayoutDirection.Rtl, outPositions)

        override fun arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
            rule(totalSize, sizes, false, outPositions)

        override fun toString(): String = "Arrangement#$name"
    }

    /** A value for both axes (centre, space between ...). */
    class Both internal constructor(
        private val name: String,
        private val rule: (Int, IntArray, Boolean, IntArray) -> Unit,
    ) : HorizontalOrVertical {
        override fun arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
            rule(totalSize, sizes, layoutDirection == LayoutDirection.Rtl, outPositions)

        override fun arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
            rule(totalSize, sizes, false, outPositions)

        override fun toString(): String = "Arrangement#$name"
    }
}
