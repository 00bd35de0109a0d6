/*
 * A () -> Unit callback that does nothing when invoked.
 */
package com.application.dairy.diary.elrinex.presentation

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
