package com.application.dairy.diary.login.presentation

import s1.s_2

/**
 * Changes nothing on the receiver. EmptySemanticsBlock, NoOpSemanticsBlock, UnitSemanticsBlock and
 * VoidSemanticsBlock all have this empty body.
 */
object EmptySemanticsBlock : Function1<s_2, Unit> {
    override fun invoke(p1: s_2) {
    }
}
