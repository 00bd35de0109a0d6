// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (Compose ui): the receiver of draw
// blocks. Nothing is drawn in this stand-in; the scope answers its size, centre and density.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface DrawScope : Density {
    val size: Size
    val center: Offset get() = size.center
    val layoutDirection: LayoutDirection
}
