/*
 * Semantics block that gives a composable one fixed test tag so UI tests can locate it.
 */
package app.calnevex

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object DescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "These same cows  have been relapsing"
    }
}
