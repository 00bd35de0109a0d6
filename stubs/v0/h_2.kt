// Stand-in for androidx.compose.ui.ComposedModifier (Compose ui) under its shrunk name v0.h_2.
package v0

import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

open class h_2(inspectorInfo: (InspectorInfo) -> Unit, factory: Function<Modifier>) :
    ComposedModifier(inspectorInfo, factory)
