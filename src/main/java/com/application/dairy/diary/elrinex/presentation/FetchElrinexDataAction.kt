/*
 * Suspend action passing its state and 0 to u6_2.b, and ZeroCollectCoroutine names the same class.
 */
package com.application.dairy.diary.elrinex.presentation

import g0.u6_2

class FetchElrinexDataAction(private val state: u6_2) {
    suspend operator fun invoke() {
        u6_2.b(state, 0)
    }
}

typealias ZeroCollectCoroutine = FetchElrinexDataAction
