package app.background

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp

/**
 * Draws a border of [borderWidth] painted with [brush] along the outline of [shape].
 *
 * The border drawing is built with [Modifier.drawWithCache], and the bitmap and paths it
 * needs are kept in a remembered [BorderCache].
 *
 * @param borderWidth The width of the stroked border
 * @param shape The shape of the content and border.
 * @param brush [Brush] used to paint the border.
 */
fun Modifier.borderWithCache(
    borderWidth: Dp,
    shape: Shape,
    brush: Brush
) = composed {
    // Remembered so that the cached bitmap and paths persist across recompositions of this
    // modifier.
    val borderCacheRef = remember { Ref<BorderCache>() }

    // borderWidth.value passes the dp number; the block multiplies it by density.
    then(
        Modifier.drawWithCache(
            DrawBorderWithCacheBlock(borderWidth.value, shape, borderCacheRef, brush)
        )
    )
}
