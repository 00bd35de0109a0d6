// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Compose ui) under its shrunk name
// c1.g_2; Q() is its centre as a packed Offset.
package c1

import androidx.compose.ui.graphics.drawscope.DrawScope

interface g_2 : DrawScope {
    fun Q(): Long = center.packedValue
}
