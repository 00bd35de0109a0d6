package com.application.dairy.diary.login.presentation

import kotlin.jvm.internal.Lambda

/**
 * The label "Animals" is passed with the scope.
 */
object AnimalsSemantics : Lambda<Any?>(1), oq.c_2 {
    override fun invoke(scope: Any?): Any? {
        s1.q_2.c(scope as s1.s_2, "Animals")
        return cq.n_2.a
    }
}
