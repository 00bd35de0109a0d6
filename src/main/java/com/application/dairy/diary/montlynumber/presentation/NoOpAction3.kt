/*
 * A shared callback that does nothing and returns Unit when invoked.
 */
package com.application.dairy.diary.montlynumber.presentation

object NoOpAction3 : Function0<Unit> {
    override fun invoke() = Unit
}
