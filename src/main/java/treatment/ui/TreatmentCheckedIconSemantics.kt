package treatment.ui

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block describing the treatment status icon in its checked state.
 */
class TreatmentCheckedIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Screen readers announce this exact text for the checked icon, so changing it changes the
        // spoken label.
        semantics.contentDescription = "treatment status icon checked"
    }
}
