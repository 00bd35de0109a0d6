package com.application.dairy.diary.osam.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The sick form's fixed rows (app.background.DiaryScreenLambda mode 2). */
object OsamComposables {
    /** The form's first row: the gap under the top bar. */
    @JvmField
    val header: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }

    /** The remove dialog (DiaryUiUtils.textConfirmDialog): it names the record; Cancel dismisses, Remove confirms. */
    @JvmStatic
    @Composable
    fun textConfirmDialog(text: String, onDismiss: () -> Any?, onConfirm: () -> Any?) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { Button(onClick = { onConfirm() }) { Text("Remove") } },
            dismissButton = { Button(onClick = { onDismiss() }) { Text("Cancel") } },
            title = { Text("Remove Sick / Mortality") },
            text = { Text(text) },
        )
    }
}

/** Clears the id a form's animal was entered with (its animal id and its birth id and parts), before the id type is set again. */
fun resetIdInput(state: diagnostics.flow.AnimalFormState) {
    val empty = androidx.compose.ui.text.input.TextFieldValue()
    state.animalId.value = empty
    state.birthId.value = empty
    state.birthIdPrefix.value = empty
    state.birthIdMiddle.value = empty
    state.birthIdSuffix.value = empty
}
