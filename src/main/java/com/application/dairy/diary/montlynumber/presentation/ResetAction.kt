/*
 * Invoking it changes nothing; it only returns Unit.
 */
package com.application.dairy.diary.montlynumber.presentation

object ResetAction:Function0<Unit> {
    override fun invoke() = Unit
}
