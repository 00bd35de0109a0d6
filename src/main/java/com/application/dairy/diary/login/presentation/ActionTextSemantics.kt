/*
 * Semantics lambda passing the receiver to s1.q_2.c; kinds 0 and 2 send "action text " plus text,
 * so "Save" becomes "action text Save", while other kinds send text alone.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ActionTextSemantics(
    private val kind: Int,
    private val text: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        when (kind) {
            0, 2 -> {
                s1.q_2.c(p0, "action text " + text)
            }

            else -> {
                s1.q_2.c(p0, text)
            }
        }
    }
}
