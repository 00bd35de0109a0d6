// Stand-in for androidx.compose.foundation.background (Compose foundation): the element keeps the
// colour (packed, as Color holds it) and the shape; nothing is drawn. The shrunk forms are
// com.bumptech.glide.d_2's s and t.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

open class BackgroundElement(@JvmField val color: Long, @JvmField val shape: Shape) : Modifier.Element {
    /** A background of the rectangle shape. */
    constructor(color: Long) : this(color, RectangleShape)

    override fun toString(): String = "background(${Color(color.toULong())}, $shape)"
}

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    then(BackgroundElement(color.value.toLong(), shape))
