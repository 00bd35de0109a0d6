/*
 * Semantics block that sets the accessibility content description "Menu Bar Preferences section",
 * so screen readers and UI tests can find that node by this text.
 */
package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object MenuBarPreferencesSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        `$this$semantics`.contentDescription = "Menu Bar Preferences section"
    }
}
