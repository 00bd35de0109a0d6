/*
 * Labels a Compose semantics node with the fixed content description text used for the overview
 * farm id selection.
 */
package app.auth

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object OverviewFarmIdSelectionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        p0.contentDescription = "overview Farm id selection text"
    }
}
