package app.calnevex

import semantics.SemanticsHelper
import semantics.SemanticsScope

object DescriptionSemantics : (SemanticsScope) -> Unit {
    override fun invoke(receiver: SemanticsScope) {
        // The tag is this whole sentence, double space included, so lookups must match it exactly.
        SemanticsHelper.setTag(receiver, "These same cows  have been relapsing")
    }
}
