// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (Compose ui), under the
// name modifier.ColorSpec the code gives it (Java reads ColorSpec.DEFAULT and ColorSpec.instance).
package modifier

import androidx.compose.ui.EmptyChain

object ColorSpec : EmptyChain() {
    @JvmField
    val DEFAULT: ColorSpec = this

    @JvmField
    val instance: ColorSpec = this
}
