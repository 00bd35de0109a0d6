/*
 * Applies fixed shadow and clip settings to a graphics layer, as a block run on its
 * GraphicsLayerScope. elevation is multiplied by the layer's density to get pixels; for example, 4
 * at density 2.5 gives a shadowElevation of 10.
 */
package app.ui.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape

class GraphicsLayerBlock(
    private val elevation: Float,
    private val shape: Shape,
    private val clip: Boolean,
    private val ambientShadowColor: Color,
    private val spotShadowColor: Color
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.shadowElevation = elevation * graphicsLayer.density
        graphicsLayer.shape = shape
        graphicsLayer.clip = clip
        graphicsLayer.ambientShadowColor = ambientShadowColor
        graphicsLayer.spotShadowColor = spotShadowColor
    }
}
