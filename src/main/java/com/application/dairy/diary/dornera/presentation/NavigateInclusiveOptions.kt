package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavOptionsBuilder

// Opzioni di navigazione: attiva il flag booleano del builder.
object NavigateInclusiveOptions : Function1<NavOptionsBuilder, Unit> {
    /**
     * Only sets `b`, the same body as NavigateRestoreOptions.
     */
    override fun invoke(p: NavOptionsBuilder) {
        p.b = true
    }
}
