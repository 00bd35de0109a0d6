/*
 * Semantics block that passes the receiver and the fixed label "Menu Bar icon" to s1.q_2.c.
 */
package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object MenuBarIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        s1.q_2.c(
            p1,
            "Menu Bar icon"
        )
    }
}
