/*
 * Passes a semantics receiver to q_2.c with text chosen by kind. Kind 0 prefixes "action text ",
 * so "Save" becomes "action text Save"; any other kind passes the stored text unchanged.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsTextSetter(text: String, kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    private val kind: Int
    private val text: String
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> q_2.c(semantics, "action text " + text)
            else -> q_2.c(semantics, text)
        }
    }

    init {
        this.kind = kind
        this.text = text
    }
}
