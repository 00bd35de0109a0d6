package app.auth

import app.semantics.SemanticsHelper
import app.semantics.SemanticsScope

object MenuBarOnCoOpAppSemantics : Function1<SemanticsScope, Unit> {
    /**
     * Sets the exact accessibility label text exposed for this node.
     */
    override fun invoke(p0: SemanticsScope) {
        SemanticsHelper.setLabel(p0, "Menu Bar On Co Op App section")
    }
}
