// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (Compose ui): the receiver of a
// graphicsLayer block; its settings are kept (nothing is drawn).
package androidx.compose.ui.graphics

import androidx.compose.ui.unit.Density

interface GraphicsLayerScope : Density {
    var alpha: Float
    var scaleX: Float
    var scaleY: Float

    /** The pivot of scale and rotation, a packed TransformOrigin (fractions of the size, x high). */
    var transformOrigin: Long
    var shadowElevation: Float
    var ambientShadowColor: Color
    var spotShadowColor: Color
    var rotationZ: Float
    var shape: Shape
    var clip: Boolean
}

/** The settings a graphicsLayer block wrote. */
class ReusableGraphicsLayerScope(override val density: Float = 1f, override val fontScale: Float = 1f) : GraphicsLayerScope {
    override var alpha: Float = 1f
    override var scaleX: Float = 1f
    override var scaleY: Float = 1f
    override var transformOrigin: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xFFFFFFFFL)
    override var shadowElevation: Float = 0f
    override var ambientShadowColor: Color = Color.Black
    override var spotShadowColor: Color = Color.Black
    override var rotationZ: Float = 0f
    override var shape: Shape = RectangleShape
    override var clip: Boolean = false
}
