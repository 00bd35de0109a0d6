// Stand-in for androidx.compose.ui.Modifier (Compose ui) under the name app.ui.UiModifier the code
// gives it: Empty is the empty modifier.
package app.ui

import androidx.compose.ui.EmptyChain

object UiModifier {
    val Empty: EmptyChain get() = androidx.compose.ui.Modifier
}
