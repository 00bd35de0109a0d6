// Stand-in for androidx.compose.material.icons.filled.KeyboardArrowUp (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Cached icon carrying no path, unlike Compose's drawn one.
 */
private var iconKeyboardArrowUp: ImageVector? = null

val Icons.Filled.KeyboardArrowUp: ImageVector
    get() = iconKeyboardArrowUp ?: materialIcon("Filled.KeyboardArrowUp").also { iconKeyboardArrowUp = it }
