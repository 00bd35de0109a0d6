package treatment.ui

import app.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block describing the treatment status icon in its checked state.
 */
class TreatmentCheckedIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Screen readers announce this exact text for the checked icon, so changing it changes the
        // spoken label.
        SemanticsHelper.setDescription(semantics, "treatment status icon checked")
    }
}
