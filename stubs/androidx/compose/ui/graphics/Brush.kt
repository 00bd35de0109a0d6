// Stand-in for androidx.compose.ui.graphics.Brush and SolidColor (Compose ui): what a shape is
// filled with. Nothing is painted in this stand-in; a brush keeps its colours.
package androidx.compose.ui.graphics

abstract class Brush {
    companion object {
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            LinearGradient(colors, startY, endY)

        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            LinearGradient(colors, startX, endX)
    }
}

class SolidColor(val value: Color) : Brush() {
    override fun equals(other: Any?): Boolean = other is SolidColor && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "SolidColor(value=$value)"
}

/** A gradient between colours along one axis. */
class LinearGradient(val colors: List<Color>, val start: Float, val end: Float) : Brush()
