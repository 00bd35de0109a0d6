// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (Compose ui): the ContentDrawScope a
// layout node hands to its draw modifiers. Nothing is drawn in this stand-in: drawContent runs the
// content's draw block when one was given, and the scope answers its size, density and direction.
package androidx.compose.ui.node

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.EmptyCanvas
import androidx.compose.ui.graphics.drawscope.SizedDrawContext
import androidx.compose.ui.unit.LayoutDirection

open class LayoutNodeDrawScope(
    size: Size,
    override val density: Float,
    override val fontScale: Float,
    override val layoutDirection: LayoutDirection,
    private val content: (() -> Unit)?
) : c1.e_2, drawing.DrawingScope {
    override val drawContext: DrawContext = SizedDrawContext(size, EmptyCanvas)

    override fun drawContent() {
        content?.invoke()
    }
}
