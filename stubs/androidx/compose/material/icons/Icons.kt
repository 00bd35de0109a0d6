// Stand-in for androidx.compose.material.icons.Icons (Compose material icons): the icon sets; each icon
// is an ImageVector named after it (nothing is drawn, so it holds no path).
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object Icons {
    object Filled
}

/** A 24 dp material icon called name, made once per icon. */
fun materialIcon(name: String): ImageVector =
    ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).build()
