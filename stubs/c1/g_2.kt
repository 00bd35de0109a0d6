// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Compose ui) under its shrunk name
// c1.g_2; Q() is its centre and g() its size, as packed longs.
package c1

import androidx.compose.ui.graphics.drawscope.DrawScope

interface g_2 : DrawScope {
    fun Q(): Long = center.packedValue

    fun g(): Long = size.packedValue
}
