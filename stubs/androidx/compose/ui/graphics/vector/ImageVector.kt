// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (Compose ui): a named vector image of
// a default size and viewport. Nothing is drawn in this stand-in, so the builder keeps no paths;
// the vector is known by its name.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.unit.Dp

class ImageVector internal constructor(
    val name: String,
    val defaultWidth: Dp,
    val defaultHeight: Dp,
    val viewportWidth: Float,
    val viewportHeight: Float
) {
    override fun toString(): String = "ImageVector($name)"

    class Builder(
        private val name: String = "",
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        private val viewportWidth: Float,
        private val viewportHeight: Float
    ) {
        fun build(): ImageVector = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight)
    }
}
