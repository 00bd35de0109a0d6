package com.application.dairy.diary.login.presentation

import s1.s_2

object NoOpSemanticsBlock : Function1<s_2, Unit> {
    override fun invoke(semantics: s_2) {
    }
}
