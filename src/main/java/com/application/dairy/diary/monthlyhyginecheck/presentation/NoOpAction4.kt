/*
 * Does nothing when invoked. It fills a required no-argument callback.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

private object NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
