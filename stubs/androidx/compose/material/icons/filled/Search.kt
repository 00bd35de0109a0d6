// Stand-in for androidx.compose.material.icons.filled.Search (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Lazily cached, pathless, unlike Compose's Search icon.
 */
private var iconSearch: ImageVector? = null

val Icons.Filled.Search: ImageVector
    get() = iconSearch ?: materialIcon("Filled.Search").also { iconSearch = it }
