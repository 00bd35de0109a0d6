/*
 * Singleton no-op action for any parameter that takes a `() -> Unit`.
 */
package com.application.dairy.diary.landapplication.presentation

object ResetUnitAction : () -> Unit {
    override fun invoke() {}
}
