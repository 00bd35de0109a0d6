/*
 * Sets a DatePickerDialog's selectable range and then shows it, with actionId choosing the rule.
 * Modes 0 and 1 read actionState as a list of pairs and bound the range by the pair's timestamp.
 * Any other mode writes true into the same state and opens the range from a fixed June start. The
 * maximum date is always the current time.
 */
package com.application.dairy.diary.dornera.presentation.dose

import android.app.DatePickerDialog
import androidx.compose.runtime.MutableState
import java.util.Calendar
import java.util.Date

internal class DatePickerConfigAction(
    private val actionState: MutableState<Any?>,
    private val dialog: DatePickerDialog,
    private val actionId: Int,
) : Function0<Unit> {

    /**
     * This constructor fixes actionId at 2, which gives the season-based range in the else branch.
     */
    constructor(dialog: DatePickerDialog, actionState: MutableState<Any?>) :
            this(actionState, dialog, 2)

    override fun invoke() {
        perform()
    }

    fun perform() {
        when (actionId) {
            0 -> {
                // Mode 0 reads the state as a list of pairs. The unchecked cast throws if the
                // state holds anything else, and an empty list means the dialog is not shown.
                val items = actionState.value as List<Pair<*, Number>>
                if (items.isNotEmpty()) {
                    val treatmentPair = dq.p_2.X0(items)
                    // The pair's second value is epoch millis. If that moment is already past, it
                    // becomes the minimum date. If it lies in the future, the minimum is now, so
                    // min equals max and only today can be picked.
                    if (System.currentTimeMillis() > treatmentPair.second.toLong()) {
                        val dateFrom = dq.p_2.X0(actionState.value as List<Pair<*, Number>>)
                        dialog.datePicker.minDate = dateFrom.second.toLong()
                    } else {
                        dialog.datePicker.minDate = System.currentTimeMillis()
                    }
                    dialog.datePicker.maxDate = System.currentTimeMillis()
                    dialog.show()
                }
            }
            1 -> {
                // Mode 1 does the same as mode 0 but has no empty-list check around dq.p_2.X0.
                val items = actionState.value as List<Pair<*, Number>>
                val treatmentPair = dq.p_2.X0(items)
                if (System.currentTimeMillis() > treatmentPair.second.toLong()) {
                    val dateFrom = dq.p_2.X0(actionState.value as List<Pair<*, Number>>)
                    dialog.datePicker.minDate = dateFrom.second.toLong()
                } else {
                    dialog.datePicker.minDate = System.currentTimeMillis()
                }
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }
            else -> {
                val dp = dialog.datePicker
                // This mode replaces the state's value with true, so any code that later reads the
                // same state as a list would fail its cast.
                actionState.value = true
                val today = Date()
                val calendar = Calendar.getInstance()
                calendar.time = today
                val year = calendar.get(Calendar.YEAR)
                // Calendar months are zero-based, so the +1 makes June equal 6. In year Y, any
                // month from January to May gives a start of June Y−3, and any month from June
                // onward gives June Y−2.
                val month = calendar.get(Calendar.MONTH) + 1
                // Earliest selectable date is 1 June, two seasons back (three before June)
                calendar.set(if (month < 6) year - 2 - 1 else year - 2, 5, 1, 0, 0, 0)
                // The six-argument set leaves milliseconds untouched, so they are cleared here to
                // make the minimum exactly midnight.
                calendar.set(Calendar.MILLISECOND, 0)
                dp.minDate = calendar.timeInMillis
                dialog.datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }
        }
    }
}
