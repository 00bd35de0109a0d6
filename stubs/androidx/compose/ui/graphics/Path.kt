// Stand-in for androidx.compose.ui.graphics.Path (Compose ui): an outline built from moves, lines,
// rectangles and round rectangles. Nothing is drawn; the path keeps the bounds of what was added,
// which getBounds() answers.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect

interface Path {
    fun reset()

    fun moveTo(x: Float, y: Float)

    fun lineTo(x: Float, y: Float)

    fun close()

    fun addRect(rect: Rect)

    fun addRoundRect(roundRect: RoundRect)

    fun translate(offset: Offset)

    fun getBounds(): Rect

    /** This path becomes [path1] combined with [path2] by [operation]; the bounds kept are path1's. */
    fun op(path1: Path, path2: Path, operation: PathOperation): Boolean
}

private class BoundsPath : Path {
    private var left = Float.NaN
    private var top = Float.NaN
    private var right = Float.NaN
    private var bottom = Float.NaN

    private fun include(x: Float, y: Float) {
        if (left.isNaN()) {
            left = x; right = x; top = y; bottom = y
        } else {
            left = minOf(left, x); right = maxOf(right, x); top = minOf(top, y); bottom = maxOf(bottom, y)
        }
    }

    override fun reset() {
        left = Float.NaN; top = Float.NaN; right = Float.NaN; bottom = Float.NaN
    }

    override fun moveTo(x: Float, y: Float) = include(x, y)

    override fun lineTo(x: Float, y: Float) = include(x, y)

    override fun close() {}

    override fun addRect(rect: Rect) {
        include(rect.left, rect.top); include(rect.right, rect.bottom)
    }

    override fun addRoundRect(roundRect: RoundRect) {
        include(roundRect.left, roundRect.top); include(roundRect.right, roundRect.bottom)
    }

    override fun translate(offset: Offset) {
        if (!left.isNaN()) {
            left += offset.x; right += offset.x; top += offset.y; bottom += offset.y
        }
    }

    override fun getBounds(): Rect = if (left.isNaN()) Rect.Zero else Rect(left, top, right, bottom)

    override fun op(path1: Path, path2: Path, operation: PathOperation): Boolean {
        val bounds = path1.getBounds()
        reset()
        addRect(bounds)
        return true
    }
}

fun Path(): Path = BoundsPath()
