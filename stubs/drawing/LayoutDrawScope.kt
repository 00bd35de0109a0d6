// Stand-in for androidx.compose.ui.node.LayoutNodeDrawScope (Compose ui) under the name the code
// gives it; see that class.
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.LayoutDirection

open class LayoutDrawScope(
    size: Size,
    density: Float,
    fontScale: Float,
    layoutDirection: LayoutDirection,
    content: (() -> Unit)?
) : LayoutNodeDrawScope(size, density, fontScale, layoutDirection, content)
