// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (Compose ui), under the
// names defaults.EmptyModifier, defaults.BaseModifier, modifier.EmptyModifier, app.ui.EmptyModifier
// and modifiers.ModifierCompanion the code gives it; INSTANCE is the object itself.
package defaults

import androidx.compose.ui.EmptyChain

object EmptyModifier : EmptyChain() {
    val INSTANCE: EmptyModifier get() = this
}

object BaseModifier : EmptyChain() {
    val INSTANCE: BaseModifier get() = this
}
