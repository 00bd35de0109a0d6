package treatment.ui

import app.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block describing the treatment status icon in its in-progress state.
 */
class TreatmentInProgressIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Screen readers announce this exact text for the in-progress icon, so changing it changes
        // the spoken label.
        SemanticsHelper.setDescription(semantics, "treatment status in-progress")
    }
}
