// Stand-in for androidx.compose.foundation.border and BorderStroke (Compose foundation): the element
// keeps the stroke width (dp), its brush and the shape; nothing is drawn. The shrunk form is
// com.bumptech.glide.e_2.z.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val brush: Brush) {
    override fun toString(): String = "BorderStroke(width=$width, brush=$brush)"
}

fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))

open class BorderElement(@JvmField val width: Float, @JvmField val brush: Brush, @JvmField val shape: Shape) : Modifier.Element {
    /** A border of one colour (the packed Color). */
    constructor(width: Float, color: Long, shape: Shape) : this(width, SolidColor(Color(color.toULong())), shape)

    override fun toString(): String = "border(${width}dp, $brush, $shape)"
}

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    then(BorderElement(width.value, SolidColor(color), shape))

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier =
    then(BorderElement(border.width.value, border.brush, shape))
