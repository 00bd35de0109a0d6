package app.auth

import app.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object OverviewFarmIdSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Same label text as OverviewFarmIdSelectionSemantics, so both nodes read identically.
     */
    override fun invoke(p0: SemanticsPropertyReceiver) {
        SemanticsHelper.setLabel(p0, "overview Farm id selection text")
    }
}
