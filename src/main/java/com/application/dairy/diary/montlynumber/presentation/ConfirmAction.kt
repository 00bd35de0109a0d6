/*
 * Callback that does nothing; invoking it just returns Unit.
 */
package com.application.dairy.diary.montlynumber.presentation

object ConfirmAction:Function0<Unit> {
    override fun invoke() = Unit
}
