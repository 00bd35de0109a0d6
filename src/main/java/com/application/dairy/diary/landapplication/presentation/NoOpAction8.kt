/*
 * A shared click action that does nothing when it is invoked.
 */
package com.application.dairy.diary.landapplication.presentation

object NoOpAction8 : () -> Unit {
    override fun invoke() {}
}
