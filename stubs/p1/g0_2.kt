// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (Compose ui) under its shrunk name
// p1.g0_2; b() is drawContent.
package p1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection

open class g0_2(
    size: Size,
    density: Float,
    fontScale: Float,
    layoutDirection: LayoutDirection,
    content: (() -> Unit)?
) : drawing.LayoutDrawScope(size, density, fontScale, layoutDirection, content) {
    fun b() = drawContent()
}
