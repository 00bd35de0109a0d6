// Helper of ac.c_2's font-size member (Compose material stand-in): a text size that keeps its size on
// screen whatever font scale the person chose, for labels that must fit a fixed space.
package ac

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit

/** rawSize (a packed TextUnit in sp) divided by the font scale, packed again. */
fun unscaledSize(rawSize: Long): Long {
    val size = TextUnit(rawSize)
    val fontScale = LocalDensity.current.fontScale
    return if (size.isSp && fontScale > 0f) (size / fontScale).rawType else rawSize
}
