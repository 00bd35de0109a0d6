// Stand-in for androidx.compose.material.icons.filled.KeyboardArrowDown (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Cached once; unlike Compose's icon, it has no path.
 */
private var iconKeyboardArrowDown: ImageVector? = null

val Icons.Filled.KeyboardArrowDown: ImageVector
    get() = iconKeyboardArrowDown ?: materialIcon("Filled.KeyboardArrowDown").also { iconKeyboardArrowDown = it }
