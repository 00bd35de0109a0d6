/*
 * Calls listState.g with targetIndex and 0.0f from a suspending run.
 */
package com.application.dairy.diary.login.presentation

class ScrollToPositionCoroutine(
    private val listState: d9.q_2,
    private val targetIndex: Int
) {
    suspend fun run() {
        listState.g(targetIndex, 0.0f)
    }
}
