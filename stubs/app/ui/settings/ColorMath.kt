// Part of the stand-in app.ui.settings.ColorUtils: compositeOver on packed colours.
package app.ui.settings

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

fun compositeOverPacked(foreground: Long, background: Long): Long =
    Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

/** [color] (a boxed Color) with [alpha]; boxed, for Java callers. */
fun withAlphaBoxed(color: Any, alpha: Float): Any = (color as Color).copy(alpha = alpha)
