/*
 * Singleton no-op action for any parameter that takes a `() -> Unit`.
 */
package com.application.dairy.diary.landapplication.presentation

object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
