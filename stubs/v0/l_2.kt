// Stand-in for androidx.compose.ui.Modifier (Compose ui) under its shrunk name v0.l_2; n() is
// then(). Every modifier value of the stand-ins implements it (see androidx.compose.ui.Modifier),
// and through it defaults.ComposeModifier, the other name the code gives Modifier.
package v0

import androidx.compose.ui.Modifier

interface l_2 : Modifier, defaults.ComposeModifier {
    override fun then(other: Modifier): l_2 = androidx.compose.ui.chain(this, other)

    fun n(other: Modifier): l_2 = then(other)
}
