package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantica del collegamento di navigazione "add cow".
object AddCowNavigationSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Anything matching on this label must use the same text.
     */
    override fun invoke(p: SemanticsPropertyReceiver) = s1.q_2.c(p, "add cow navigation link")
}
