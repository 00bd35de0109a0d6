// Stand-in for androidx.compose.material.icons.filled.Add (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Lazily cached icon without path data, unlike Compose's.
 */
private var iconAdd: ImageVector? = null

val Icons.Filled.Add: ImageVector
    get() = iconAdd ?: materialIcon("Filled.Add").also { iconAdd = it }
