/*
 * A shared semantics block that passes its receiver and the fixed text "Location" to s1.q_2.c.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object LocationSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "Location")
    }
}
