package treatment.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block describing the treatment status icon in its in-progress state.
 */
class TreatmentInProgressIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Screen readers announce this exact text for the in-progress icon, so changing it changes
        // the spoken label.
        semantics.contentDescription = "treatment status in-progress"
    }
}
