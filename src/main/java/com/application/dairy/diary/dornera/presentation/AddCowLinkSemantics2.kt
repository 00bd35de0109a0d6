package com.application.dairy.diary.dornera.presentation

import s1.q_2
import s1.s_2

/**
 * A shared object, so each use applies identical wording with no state.
 */
object AddCowLinkSemantics2 : Function1<s_2, Unit> {
    override fun invoke(p1: s_2) {
        q_2.c(p1, "add cow navigation link")
    }
}
