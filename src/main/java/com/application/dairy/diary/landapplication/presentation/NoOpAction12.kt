/*
 * Callback that does nothing when invoked, for places that require an action.
 */
package com.application.dairy.diary.landapplication.presentation

internal object NoOpAction12 : () -> Unit {
    override fun invoke() {}
}
