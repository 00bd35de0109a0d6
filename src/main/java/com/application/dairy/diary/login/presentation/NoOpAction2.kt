/*
 * Parameterless callback that does nothing, usable wherever a () -> Unit is required.
 */
package com.application.dairy.diary.login.presentation

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
