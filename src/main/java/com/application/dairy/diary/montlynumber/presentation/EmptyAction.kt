/*
 * No-op function object: invoke returns Unit with no side effect.
 */
package com.application.dairy.diary.montlynumber.presentation

object EmptyAction:Function0<Unit> {
    override fun invoke() = Unit
}
