/*
 * Semantics block that passes its receiver, with the fixed text "Disease and Effected areas", to
 * q_2.c.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object DiseaseAreasSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = q_2.c(semantics, "Disease and Effected areas")
}
