// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (Compose ui) under its shrunk
// name s1.h_2: i(key, value) sets a property.
package s1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface h_2 : SemanticsPropertyReceiver {
    fun i(key: SemanticsPropertyKey<Any?>, value: Any?) = set(key, value)
}
