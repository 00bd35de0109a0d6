/*
 * A shared callback that does nothing, for any place that needs a no-argument action.
 */
package com.application.dairy.diary.login.presentation

internal object NoOpAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
