/*
 * Stores dataList[index] into the shared state. A negative index such as -1 leaves the state
 * unchanged, and an index past the end of the list throws.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.runtime.MutableState

class ListItemSelector(
    private val selectedItemStateMutable: MutableState<Any?>,
    private val dataList: List<Any?>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index >= 0) {
            selectedItemStateMutable.value = dataList[index]
        }
    }
}
