/*
 * Serves as a text-field or semantics callback, chosen by kind. Kinds 0 and 1 behave the same:
 * they treat index as a length limit and store the incoming TextFieldValue in state only when it
 * is short enough. Any other kind treats state as a list of MonthConfigItem, takes the entry at
 * index and passes a "title ..." label with the semantics receiver to q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem
import s1.q_2

class TreatmentFieldValidatorLambda(
    private val index: Int,
    private val kind: Int,
    private val state: MutableState<Any?>,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Accepts the new value only while it fits the maximum length
                val newValue = value as TextFieldValue
                // With index 10, an 11-character value returns without writing, so the field keeps
                // its old text; a 10-character value is stored.
                if (index < newValue.annotatedString.text.length) {
                    return Unit
                }
                state.value = newValue
                return Unit
            }

            1 -> {
                val newValue = value as TextFieldValue
                if (index < newValue.annotatedString.text.length) {
                    return Unit
                }
                state.value = newValue
                return Unit
            }

            else -> {
                val semantics = value as SemanticsPropertyReceiver
                // Index must lie inside the list, or the lookup throws; a null entry yields the
                // label "title null".
                val config = (state.value as List<MonthConfigItem?>)[index]
                val monthLabel = "title " + config?.title
                q_2.c(semantics, monthLabel)
                return Unit
            }
        }
    }
}
