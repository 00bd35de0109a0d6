package com.application.dairy.diary.login.presentation

/** The treatment lists' search field's change (TreatmentPagerContent, kind 0): raises the flag it is given. */
class FlagStateLambda(private val flag: k0.a1_2<Any?>, private val kind: Int) : oq.c_2 {
    override fun invoke(p1: Any?): Any? {
        flag.value = true
        return Unit
    }
}
