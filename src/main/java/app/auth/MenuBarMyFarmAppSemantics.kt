package app.auth

import app.semantics.SemanticsHelper
import app.semantics.SemanticsScope

object MenuBarMyFarmAppSemantics : Function1<SemanticsScope, Unit> {
    /**
     * Sets the exact accessibility label text exposed for this node.
     */
    override fun invoke(p0: SemanticsScope) {
        SemanticsHelper.setLabel(p0, "Menu Bar My Farm App section")
    }
}
