package treatment.ui

import app.semantics.SemanticsHelper
import app.semantics.SemanticsScope

/**
 * Semantics block describing the treatment status icon in its in-progress state.
 */
class TreatmentInProgressIconSemantics : (SemanticsScope) -> Unit {
    override fun invoke(semantics: SemanticsScope) {
        // Screen readers announce this exact text for the in-progress icon, so changing it changes
        // the spoken label.
        SemanticsHelper.setDescription(semantics, "treatment status in-progress")
    }
}
