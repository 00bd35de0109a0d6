/*
 * Suspending callback that, when invoked, reads owner.a and calls b() on it.
 */
package com.application.dairy.diary.login.presentation

import g0.g5_2

class SuspendAction(private val owner: g5_2) {
    suspend operator fun invoke() {
        val state = owner.a
        state.b()
    }
}
