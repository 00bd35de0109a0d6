/*
 * Suspend action that reads l() from the pager, adds one, and passes that value to o() along with
 * 0.0f; the scope argument is not used.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import kotlinx.coroutines.CoroutineScope

class AdvanceToNextPage(private val pager: d9.q_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nextPage = pager.l() + 1
        pager.o(nextPage, 0.0f)
    }
}
