/*
 * Singleton callback whose invoke does nothing and returns Unit immediately.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
