/*
 * Click handler with three outcomes in priority order: showHome navigates to finishActivityKey,
 * otherwise isEditing pops the back stack, otherwise onSave runs.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.dairy.support2.finishActivityKey

class SaveOrNavigateAction(
    val showHome: Boolean,
    val navController: NavHostController?,
    val isEditing: Boolean,
    val onSave: (() -> Unit)?,
    val pendingState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        when {
            showHome -> {
                // A null navController makes both navigation branches do nothing.
                navController?.let {
                    it.navigate(finishActivityKey)
                }
            }
            isEditing -> {
                navController?.popBackStack()
            }
            else -> {
                // A null onSave sets pendingState to true instead.
                onSave?.invoke() ?: run { pendingState.value = true }
            }
        }
    }
}
