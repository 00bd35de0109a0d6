/*
 * Handles the keyboard action by hiding the software keyboard, clearing the focused flag and
 * calling focusRequester.b(). It then clears focus through the FocusManager.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

// Azione della tastiera: nasconde la tastiera, chiude il campo e toglie il focus.
class HideKeyboardAction(
    private val kind: Int,
    private val hostView: SoftwareKeyboardController?,
    private val focused: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val keyboardHost: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // The controller may be null, in which case hiding is skipped and the remaining steps
        // still run.
        hostView?.hide()
        focused.value = false
        focusRequester.b()
        // Passing true forces focus to be cleared.
        keyboardHost.clearFocus(true)
    }
}
