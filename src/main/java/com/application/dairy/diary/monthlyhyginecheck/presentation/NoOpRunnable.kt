/*
 * Singleton no-op function; each call returns without any side effect.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

object NoOpRunnable : () -> Unit {
    override fun invoke() {}
}
