// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (Compose ui) under its shrunk
// name s1.q_2: c(receiver, text) sets the content description.
package s1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object q_2 {
    @JvmStatic
    fun c(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }
}
