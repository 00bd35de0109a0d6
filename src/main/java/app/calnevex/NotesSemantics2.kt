/*
 * Semantics block that gives a composable the fixed test tag NOTES for UI tests to find.
 */
package app.calnevex

import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object NotesSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "NOTES"
    }
}
