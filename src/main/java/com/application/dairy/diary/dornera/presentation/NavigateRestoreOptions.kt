package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavOptionsBuilder

// Opzioni di navigazione: attiva il flag booleano del builder.
object NavigateRestoreOptions : Function1<NavOptionsBuilder, Unit> {
    /**
     * Only sets `b`, the same body as NavigateInclusiveOptions.
     */
    override fun invoke(p: NavOptionsBuilder) {
        p.b = true
    }
}
