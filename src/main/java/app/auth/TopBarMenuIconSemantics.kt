/*
 * Semantics block that passes the receiver and the fixed label "TopBar menu icon" to s1.q_2.c.
 */
package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TopBarMenuIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        s1.q_2.c(
            p1,
            "TopBar menu icon"
        )
    }
}
