/*
 * Semantics block that passes the receiver and the fixed label "Menu Bar Farm Source Webpage
 * section" to s1.q_2.c.
 */
package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object FarmSourceSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        s1.q_2.c(
            p1,
            "Menu Bar Farm Source Webpage section"
        )
    }
}
