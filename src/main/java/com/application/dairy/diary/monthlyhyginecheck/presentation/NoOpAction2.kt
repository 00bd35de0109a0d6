/*
 * Does nothing when invoked. It fills a required no-argument callback.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
