package app.auth

import app.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object MenuBarMyFarmAppSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Sets the exact accessibility label text exposed for this node.
     */
    override fun invoke(p0: SemanticsPropertyReceiver) {
        SemanticsHelper.setLabel(p0, "Menu Bar My Farm App section")
    }
}
