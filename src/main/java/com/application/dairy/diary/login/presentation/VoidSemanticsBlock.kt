package com.application.dairy.diary.login.presentation

import s1.s_2

object VoidSemanticsBlock : Function1<s_2, Unit> {
    override fun invoke(p1: s_2) {
    }
}
