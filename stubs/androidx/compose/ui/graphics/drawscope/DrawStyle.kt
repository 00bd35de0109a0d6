// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle, Fill and Stroke (Compose ui): how
// a shape is painted, filled or stroked.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

abstract class DrawStyle

object Fill : DrawStyle()

/**
 * Compose's Stroke also takes a pathEffect, absent here, so such strokes cannot be built.
 */
open class Stroke(
    val width: Float = 0f,
    val miter: Float = DefaultMiter,
    val cap: StrokeCap = DefaultCap,
    val join: StrokeJoin = StrokeJoin.Miter
) : DrawStyle() {
    override fun equals(other: Any?): Boolean =
        other is Stroke && width == other.width && miter == other.miter && cap == other.cap && join == other.join

    override fun hashCode(): Int = width.hashCode() * 31 + cap.hashCode()

    companion object {
        const val HairlineWidth: Float = 0f
        const val DefaultMiter: Float = 4f
        val DefaultCap: StrokeCap = StrokeCap.Butt
    }
}
