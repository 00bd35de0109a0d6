// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (Compose ui), under the
// name modifier.EmptyModifier the code gives it (Java reads EmptyModifier.INSTANCE).
package modifier

import androidx.compose.ui.EmptyChain

object EmptyModifier : EmptyChain()
