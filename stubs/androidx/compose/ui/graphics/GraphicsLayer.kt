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
}
