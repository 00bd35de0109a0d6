// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (Compose ui), under the
// name defaults.ColorSpec the code gives it (Java reads ColorSpec.Default).
package defaults

import androidx.compose.ui.EmptyChain

object ColorSpec : EmptyChain() {
    @JvmField
    val Default: ColorSpec = this
}
