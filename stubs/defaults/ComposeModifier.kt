// Stand-in for androidx.compose.ui.Modifier (Compose ui) under the name defaults.ComposeModifier
// the code gives it (as a type and, through its companion, as the empty modifier). Every modifier
// value of the stand-ins is one (v0.l_2 extends it).
package defaults

import androidx.compose.ui.EmptyChain
import androidx.compose.ui.Modifier

interface ComposeModifier : Modifier {
    companion object : EmptyChain()
}
