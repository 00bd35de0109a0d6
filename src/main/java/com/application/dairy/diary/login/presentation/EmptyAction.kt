/*
 * No-op callback that ignores every call and returns Unit.
 */
package com.application.dairy.diary.login.presentation

internal object EmptyAction : Function0<Unit> {
    override fun invoke(): Unit {
        return Unit
    }
}
