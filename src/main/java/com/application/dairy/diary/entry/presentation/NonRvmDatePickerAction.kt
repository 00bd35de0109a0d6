/*
 * Bundles three no-argument actions into one callable chosen by actionIndex. state and viewModel
 * are typed Any and are cast differently in each branch, so each caller must pass the pair its
 * index expects, or invoke throws ClassCastException.
 */
package com.application.dairy.diary.entry.presentation

import android.app.DatePickerDialog
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.form.DatePickerState as TreatmentFormState
import app.sync4.DiaryViewModel
import java.util.Calendar

class NonRvmDatePickerAction(
    private val actionIndex: Int,
    private val state: Any,
    private val viewModel: Any,
) : () -> Unit {

    override fun invoke() {
        when (actionIndex) {
            0 -> {
                (state as MutableState<Boolean>).value = false
                (viewModel as NavHostController).popBackStack()
                return
            }
            // Index 1 sets state to the opposite of viewModel's editMode, which must hold a
            // Boolean.
            1 -> {
                (state as MutableState<Boolean>).value = !((viewModel as DiaryViewModel).editMode.value as Boolean)
                return
            }
            else -> {
                val calendar = Calendar.getInstance()
                val datePickerState = this.viewModel as TreatmentFormState
                calendar.set(datePickerState.year, datePickerState.month, datePickerState.day)
                val datePickerDialog = this.state as DatePickerDialog
                // The form's date becomes the picker's minimum, so no earlier day can be chosen.
                datePickerDialog.datePicker.minDate = calendar.timeInMillis
                calendar.clear()
                datePickerDialog.show()
                return
            }
        }
    }
}
