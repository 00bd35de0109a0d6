/*
 * Zero-argument callback object whose invoke does nothing and returns Unit.
 */
package com.application.dairy.diary.montlynumber.presentation

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
