// Stand-in for androidx.compose.ui.graphics.colorspace.WhitePoint (Compose ui): the chromaticity
// of a colour space's white, as CIE xyY x and y (and its XYZ form).
package androidx.compose.ui.graphics.colorspace

class WhitePoint(val x: Float, val y: Float) {
    constructor(x: Float, y: Float, z: Float) : this(x / (x + y + z), y / (x + y + z))

    fun toXyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}
