// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Compose ui) under its shrunk name
// c1.g_2: Q() is its centre and g() its size, as packed longs; the statics are the default-argument
// forms of drawRect (P), drawCircle (k) and drawLine (E), which draw nothing in this stand-in.
package c1

import androidx.compose.ui.graphics.drawscope.DrawScope

interface g_2 : DrawScope {
    fun Q(): Long = center.packedValue

    fun g(): Long = size.packedValue

    companion object {
        /** drawRect(brush, topLeft, size, alpha, style) with default-argument bits. */
        @JvmStatic
        fun P(scope: g_2, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, defaults: Int) {}

        /** drawCircle(color, radius, center) with default-argument bits. */
        @JvmStatic
        fun k(scope: g_2, color: Long, radius: Float, center: Long, defaults: Int) {}

        /** drawLine(color, start, end, strokeWidth, cap) with default-argument bits. */
        @JvmStatic
        fun E(scope: g_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) {}
    }
}
