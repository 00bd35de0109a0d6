package app.calnevex

import semantics.SemanticsHelper
import semantics.SemanticsScope

/**
 * Sets the semantics tag to NOTES so tests and lookups can find this node.
 */
object NotesSemantics2 : (SemanticsScope) -> Unit {
    override fun invoke(receiver: SemanticsScope) {
        SemanticsHelper.setTag(receiver, "NOTES")
    }
}
