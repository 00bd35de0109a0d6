package app.auth

import app.semantics.SemanticsHelper
import app.semantics.SemanticsScope

object OverviewFarmIdSelectionSemantics : Function1<SemanticsScope, Unit> {
    /**
     * Same label text as OverviewFarmIdSemantics, so both nodes read identically.
     */
    override fun invoke(p0: SemanticsScope) {
        SemanticsHelper.setLabel(p0, "overview Farm id selection text")
    }
}
