// Stand-in for helpers of androidx.compose.material (Compose material) under the made-up name
// app.text.Dividers: Divider with its compiled arguments, and the private ones of Surface, Modifier.surface
// (the shape's border, if any, and its background colour; nothing is drawn) and surfaceColorAtElevation
// (the colour with the elevation overlay provided, if any: none is provided here, so the colour stays).
package app.text

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.BorderStroke

object Dividers {
    /** Modifier.surface(shape, backgroundColor (a packed Color), border, elevation). */
    fun surface(modifier: Modifier, shape: Shape, backgroundColor: Long, border: BorderStroke?, elevation: Float): Modifier {
        val bordered = if (border != null) modifier.border(border, shape) else modifier
        return bordered.background(Color(backgroundColor.toULong()), shape)
    }

    /** Divider(modifier, color (packed), thickness (dp), startIndent) with the composer, flags and defaults. */
    fun divider(modifier: Modifier, color: Long, thickness: Int, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material.Divider(modifier, color, thickness.toFloat(), startIndent, composer, changed, defaults)

    /** surfaceColorAtElevation(color, overlay, elevation): the overlay's colour at the elevation, or color with none. */
    fun surfaceColor(color: Long, overlay: Any?, elevation: Float, composer: Composer, changed: Int): Long =
        if (overlay is app.diary.tabs.ElevationOverlay) overlay.apply(color, elevation) else color
}
