// Stand-in for androidx.compose.material.icons.filled.KeyboardArrowRight (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Built once and kept; it has no path, unlike Compose.
 */
private var iconKeyboardArrowRight: ImageVector? = null

val Icons.Filled.KeyboardArrowRight: ImageVector
    get() = iconKeyboardArrowRight ?: materialIcon("Filled.KeyboardArrowRight").also { iconKeyboardArrowRight = it }
