// Stand-in for androidx.compose.ui.platform.InspectorInfo, NoInspectorInfo and
// isDebugInspectorInfoEnabled (Compose ui): what a modifier tells the layout inspector (a name, a
// value and named properties). The shrunk names are f0_2 (j NoInspectorInfo) and l1_2
// (a isDebugInspectorInfoEnabled).
package androidx.compose.ui.platform

class InspectorInfo {
    var name: String? = null
    var value: Any? = null
    val properties: MutableMap<String, Any?> = LinkedHashMap()
}

val NoInspectorInfo: (InspectorInfo) -> Unit = {}

var isDebugInspectorInfoEnabled: Boolean = false
