package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object EmptyTextSemantics2 : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // Still calls q_2.c, unlike EmptySemanticsLambda2, which leaves the scope untouched.
        q_2.c(scope, "")
    }
}
