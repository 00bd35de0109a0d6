// Stand-in for a slot's node state in Compose ui's SubcomposeLayout (LayoutNodeSubcompositionsState
// .NodeState) under its shrunk name n1.v_2: e is whether the slot is active; a reusable content
// host shows the slot's content while it is.
package n1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class v_2 {
    @JvmField
    val e: MutableState<Boolean> = mutableStateOf(true)
}
