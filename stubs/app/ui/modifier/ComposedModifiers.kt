// Stand-in for androidx.compose.ui's Modifier.composed (Compose ui) as the code calls it under the
// name app.ui.modifier.ComposedModifiers: composed(modifier, inspectorInfo, factory) chains a
// composed modifier (v0.h_2) whose factory makes its modifier when the chain is materialized.
package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

object ComposedModifiers {
    fun composed(modifier: Modifier, inspectorInfo: (InspectorInfo) -> Unit, factory: Function<Modifier>): v0.l_2 =
        modifier.then(v0.h_2(inspectorInfo, factory)) as v0.l_2
}
