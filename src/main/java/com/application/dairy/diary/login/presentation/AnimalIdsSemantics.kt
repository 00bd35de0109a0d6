/*
 * Hands a semantics receiver to q_2.c with the text "animal ids ", including its trailing space.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import s1.q_2

object AnimalIdsSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        q_2.c(semantics, "animal ids ")
    }
}
