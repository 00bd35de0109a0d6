// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (Compose ui): a DrawScope
// over a given canvas; draw runs a block in it with the given density, direction and size.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CanvasDrawScope : DrawScope {
    private var currentDensity: Density? = null

    override val density: Float get() = currentDensity?.density ?: 1f
    override val fontScale: Float get() = currentDensity?.fontScale ?: 1f
    override var layoutDirection: LayoutDirection = LayoutDirection.Ltr
        private set
    override var drawContext: DrawContext = SizedDrawContext(Size.Zero, EmptyCanvas)
        private set

    inline fun draw(density: Density, layoutDirection: LayoutDirection, canvas: Canvas, size: Size, block: DrawScope.() -> Unit) {
        setUp(density, layoutDirection, canvas, size)
        block()
    }

    fun setUp(density: Density, layoutDirection: LayoutDirection, canvas: Canvas, size: Size) {
        currentDensity = density
        this.layoutDirection = layoutDirection
        drawContext = SizedDrawContext(size, canvas)
    }
}
