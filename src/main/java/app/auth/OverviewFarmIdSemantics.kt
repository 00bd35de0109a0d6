/*
 * Sets the same content description text as OverviewFarmIdSelectionSemantics, so screen readers
 * announce both nodes identically.
 */
package app.auth

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object OverviewFarmIdSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        p0.contentDescription = "overview Farm id selection text"
    }
}
