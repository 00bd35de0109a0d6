/*
 * Graphics-layer block that rotates content 180 degrees about the Z axis, drawing it upside down
 * while its layout stays unchanged.
 */
package app.auth

import androidx.compose.ui.graphics.GraphicsLayerScope

object RotatedGraphicsLayer : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(`$this$graphicsLayer`: GraphicsLayerScope) {
        `$this$graphicsLayer`.rotationZ = 180.0f
    }
}
