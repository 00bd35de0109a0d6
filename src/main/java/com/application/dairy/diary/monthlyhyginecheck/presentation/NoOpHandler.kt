/*
 * Stateless no-argument callback; invoking it has no effect at all.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

object NoOpHandler : () -> Unit {
    override fun invoke() {}
}
