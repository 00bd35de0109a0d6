/*
 * Sets the fixed accessibility description "treatment status icon checked" on a node. The text
 * never varies with any state.
 */
package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object TreatmentStatusIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        `$this$semantics`.contentDescription = "treatment status icon checked"
    }
}
