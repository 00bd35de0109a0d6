// Stand-in for androidx.compose.ui.focus.FocusOwner (Compose ui) under its shrunk name y0.f_2:
// b(direction) is moveFocus with the direction's int value.
package y0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

interface f_2 : FocusManager {
    fun b(direction: Int): Boolean = moveFocus(FocusDirection(direction))
}
