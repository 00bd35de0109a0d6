// Stand-in for androidx.compose.ui.input.pointer's Modifier.pointerInput (Compose ui) as the code
// calls it under the name app.ui.input.PointerInputs (written once as k1.n0_2.b).
package app.ui.input

import androidx.compose.ui.Modifier

object PointerInputs {
    fun pointerInput(modifier: Modifier, key: Any?, block: Function2<*, *, *>): v0.l_2 = k1.n0_2.b(modifier, key, block)
}
