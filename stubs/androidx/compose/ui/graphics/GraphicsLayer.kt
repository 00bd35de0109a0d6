// Stand-in for androidx.compose.ui.graphics.graphicsLayer (Compose ui): a modifier whose block sets
// layer properties (alpha, rotation, shadow, shape, clip). Nothing is drawn; the element runs the
// block into a scope it keeps.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.chain

class GraphicsLayerElement(val block: GraphicsLayerScope.() -> Unit) : Modifier.Element {
    val scope: ReusableGraphicsLayerScope = ReusableGraphicsLayerScope().also { it.block() }
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): v0.l_2 = chain(this, GraphicsLayerElement(block))

/** The Java-visible facade the Kotlin code names for graphicsLayer. */
object GraphicsLayerModifierKt {
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): v0.l_2 = modifier.graphicsLayer(block)

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shadowElevation, shape, clip) in its
     * compiled form: mask bits 1, 2, 4, 32, 2048 and 4096 leave scaleX, scaleY, alpha, shadowElevation,
     * shape and clip at their defaults. The translations are not kept (nothing is drawn).
     */
    @JvmStatic
    fun graphicsLayer(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shadowElevation: Float, shape: Shape?, clip: Boolean, mask: Int,
    ): v0.l_2 = modifier.graphicsLayer {
        if (mask and 1 == 0) this.scaleX = scaleX
        if (mask and 2 == 0) this.scaleY = scaleY
        if (mask and 4 == 0) this.alpha = alpha
        if (mask and 32 == 0) this.shadowElevation = shadowElevation
        if (mask and 2048 == 0 && shape != null) this.shape = shape
        if (mask and 4096 == 0) this.clip = clip
    }
}
