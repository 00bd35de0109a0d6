/*
 * Bundles the ID-entry screen's lifecycle effect, focus order, prefix typing, dismiss and
 * focus-change callbacks into one function type, chosen by mode. The meaning of the two object
 * slots changes with each mode, and each branch casts them to what it expects. The secondary
 * constructor swaps its arguments, so a state passed in second position ends up in the second
 * slot.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import com.application.dairy.diary.login.presentation.ObserverRemovalTask
import osamstate.IdInputState

/** The mode picks which of the screen's effect and focus callbacks this instance runs. */
class OsamFocusHandler(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    /**
     * A call whose second argument is a MutableState resolves to this constructor, which puts that
     * state into second, as modes 0 and 2 expect.
     */
    constructor(mode: Int, state: MutableState<*>, other: Any?) : this(mode, other, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Adds the observer to the lifecycle and returns a removal task built from that
                // same lifecycle and observer, for the caller to run later.
                val observer = OsamStateObserver(second as MutableState<Any?>)
                val lifecycle = first as Lifecycle
                lifecycle.addObserver(observer)
                return ObserverRemovalTask(lifecycle, observer, 6)
            }
            1 -> {
                val properties = arg as FocusProperties
                properties.a(first as FocusRequester)
                properties.b(second as FocusRequester)
                return Unit
            }
            // For example, typing "AB" stores it and moves focus. Pasting "ABC" stores nothing and
            // only moves focus, so the prefix keeps its old value.
            2 -> {
                val value = arg as TextFieldValue
                // The short part of the ID takes two characters, then focus moves on
                if (value.text.length < 2) {
                    ((second as MutableState<*>).value as IdInputState).prefixField.value = value
                } else if (value.text.length == 2) {
                    ((second as MutableState<*>).value as IdInputState).prefixField.value = value
                    (first as FocusManager).moveFocus(FocusDirection.Next)
                } else {
                    (first as FocusManager).moveFocus(FocusDirection.Next)
                }
                return Unit
            }
            3 -> {
                (first as FocusManager).clearFocus(force = true)
                (second as SoftwareKeyboardController?)?.hide()
                return Unit
            }
            else -> {
                // Modes 4 and up land here. In this mode, first holds the form state and second
                // holds a string state, the reverse of mode 2. When the check is false, the number
                // field's full text is copied across.
                val focusState = arg as FocusState
                if (!focusState.b()) {
                    (second as MutableState<String>).value =
                        ((first as MutableState<*>).value as IdInputState).numberField.value.text
                }
                return Unit
            }
        }
    }
}
