/*
 * Action lambda whose invoke does nothing, for places that require a callback.
 */
package com.application.dairy.diary.landapplication.presentation

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
