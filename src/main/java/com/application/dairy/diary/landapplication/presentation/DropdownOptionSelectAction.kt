package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.MutableState

/** An option of a dropdown pressed: it becomes the selected one and the menu closes. */
class DropdownOptionSelectAction(
    private val index: Int,
    private val selectedIndex: MutableState<*>,
    private val expanded: MutableState<*>,
) : oq.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        (selectedIndex as MutableState<Any?>).value = index
        (expanded as MutableState<Any?>).value = false
        return Unit
    }
}
