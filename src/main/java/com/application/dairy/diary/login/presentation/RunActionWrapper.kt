/*
 * Action that forwards each invoke straight to the wrapped action, once per call.
 */
package com.application.dairy.diary.login.presentation

class RunActionWrapper(
    private val action: () -> Unit,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        action()
    }
}
