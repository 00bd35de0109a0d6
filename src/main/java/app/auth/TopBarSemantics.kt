/*
 * A semantics block that passes the receiver and the label "Top Bar" to s1.q_2.c.
 */
package app.auth

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TopBarSemantics : Function1<SemanticsPropertyReceiver, Unit>{
    override fun invoke(p1: SemanticsPropertyReceiver) {
        s1.q_2.c(p1, "Top Bar")
    }

}
