// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (Compose ui), under the
// name modifiers.ModifierCompanion the code gives it (Java reads ModifierCompanion.INSTANCE).
package modifiers

import androidx.compose.ui.EmptyChain

object ModifierCompanion : EmptyChain()
