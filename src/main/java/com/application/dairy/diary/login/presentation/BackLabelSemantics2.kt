package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object BackLabelSemantics2 : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // The trailing space in the string is part of the value passed on.
        q_2.c(scope, "back label ")
    }
}
