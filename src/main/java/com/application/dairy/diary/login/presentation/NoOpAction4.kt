/*
 * Zero-argument callback object whose invoke returns at once without any effect.
 */
package com.application.dairy.diary.login.presentation

object NoOpAction4 : Function0<Unit> {
    override fun invoke() {
    }
}
