// Stand-in for a semantics lambda of Compose material under its shrunk name i7.e1_2: d marks the node as
// a button (role Button) for the screen's semantics.
package i7

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class e1_2 private constructor() : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }

    companion object {
        @JvmField
        val d = e1_2()
    }
}
