// Stand-in for androidx.compose.ui.focus.FocusStateImpl (Compose ui) under its shrunk name y0.o_2:
// b() is isFocused.
package y0

interface o_2 : androidx.compose.ui.focus.FocusState {
    fun b(): Boolean = isFocused
}
