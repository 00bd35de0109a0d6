package app.auth

import app.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object BottomSheetFarmIdSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Sets the exact accessibility label text exposed for this node.
     */
    override fun invoke(p0: SemanticsPropertyReceiver) {
        SemanticsHelper.setLabel(p0, "Bottom Sheet Farm Id")
    }
}
