// Stand-in for androidx.compose.material.TabPosition (Compose material) under the shrunk name
// app.diary.tabs.r7_2: a is the tab's left edge, b its width (dp values).
package app.diary.tabs

import androidx.compose.material.TabPosition
import androidx.compose.ui.unit.Dp

class r7_2(left: Dp, width: Dp) : TabPosition(left, width) {
    /** The left edge in dp. */
    val a: Float get() = left.value

    /** The width in dp. */
    val b: Float get() = width.value
}
