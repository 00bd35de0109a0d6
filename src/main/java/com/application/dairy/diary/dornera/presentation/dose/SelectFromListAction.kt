/*
 * Writes the list item at a chosen index into the shared state.
 */
package com.application.dairy.diary.dornera.presentation.dose

import androidx.compose.runtime.MutableState

internal class SelectFromListAction(
    private val actionId: Int,
    private val actionState: MutableState<Any?>,
    private val items: List<Any?>,
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        selectIndex(p1)
    }

    fun selectIndex(i: Int) {
        when (actionId) {
            // Modes 0 and 1 index without any check, so a negative index or one past the end
            // throws.
            0, 1 -> actionState.value = items[i]
            else -> {
                // In other modes a negative index, such as -1, leaves the state unchanged, but an
                // index at or past the size still throws.
                if (i >= 0) {
                    actionState.value = items[i]
                }
            }
        }
    }
}
