/*
 * Navigation callback that ignores its i4.d0_2 argument and does nothing.
 */
package com.application.dairy.diary.dornera.presentation

import kotlin.jvm.internal.Lambda

object NavigateNoOpLambda : Lambda<Unit>(1), Function1<i4.d0_2, Unit> {
    override fun invoke(it: i4.d0_2): Unit = Unit
}
