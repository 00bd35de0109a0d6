package app.auth

import app.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object OverviewFarmIdSelectionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Same label text as OverviewFarmIdSemantics, so both nodes read identically.
     */
    override fun invoke(p0: SemanticsPropertyReceiver) {
        SemanticsHelper.setLabel(p0, "overview Farm id selection text")
    }
}
