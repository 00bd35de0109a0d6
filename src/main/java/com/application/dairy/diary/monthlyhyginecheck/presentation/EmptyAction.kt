/*
 * Shared no-argument function object that does nothing when invoked.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
