package app.background

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Configuration of the overscroll glow effect.
 */
class OverscrollConfiguration {
    /**
     * The color of the overscroll glow effect.
     * Default is a gray color (#666666) with full opacity.
     */
    val glowColor: Color = Color(0xFF666666)

    /**
     * Padding applied to the drawing area for the glow effect.
     * Default is 0dp (no padding).
     */
    val drawPadding: PaddingValues = PaddingValues(0.dp)

    /**
     * Equality is by value: both glowColor and drawPadding must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    /**
     * Combines the same two fields as equals, so equal configurations always hash equally.
     */
    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
