// Stand-in for androidx.compose.ui.Modifier.Companion (Compose ui) under its shrunk name v0.i_2:
// the empty modifier, d its instance.
package v0

import androidx.compose.ui.EmptyChain

class i_2 private constructor() : EmptyChain() {
    companion object {
        @JvmField
        val d: i_2 = i_2()
    }
}
