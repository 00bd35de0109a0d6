/*
 * Filters each new text-field value and commits it to shared state only when it passes format,
 * length and range checks.
 */
package com.application.dairy.diary.dornera.presentation

import a2.f0_2
import app.util2.a_2
import k0.a1_2
import kotlin.math.ceil

class NumericInputValidator(
    val mWholeNumberLength: Int,
    val mDecimalNumberLength: Int,
    val maxLimit: Int,
    val selectedTextFieldValue: a1_2<f0_2>,
    val currentValue: a1_2<String?>,
    val isValueChanged: a1_2<Boolean>
) : (f0_2) -> Unit {
    override fun invoke(newValue: f0_2) {
        val text = newValue.a.d
        val countDot = text.length - text.replace(".", "").length
        // Rejects commas, minus signs, spaces and a second dot. The length limits are inclusive:
        // with a whole length of 3 and a decimal length of 2, "12.34" passes and "12.345" fails.
        // With a decimal length of 0, any dot fails. Without a dot, the raw text length is
        // checked, so letters are caught later.
        val isValidInput = !text.contains(",") && !text.contains("-") && !text.contains(" ") && countDot <= 1 && text.filterIndexed { index, char ->
            char in '0'..'9' || char == '.' && text.indexOf('.') == index
        }.let { validText ->
            if (validText.contains('.')) {
                val wholeNumberPart = validText.substringBefore('.')
                val decimalNumberPart = validText.substringAfter('.')
                wholeNumberPart.length < mWholeNumberLength + 1 && (decimalNumberPart.length < mDecimalNumberLength + 1 && mDecimalNumberLength > 0)
            } else {
                text.length < mWholeNumberLength + 1
            }
        }
        if (isValidInput && a_2.s0(text)) {
            // Rounded up; empty input counts as 0, unparsable input as -1
            val valueNumeric = try {
                if (text.isEmpty()) 0 else ceil(text.toDouble()).toInt()
            } catch (e: NumberFormatException) {
                -1
            }
            if (valueNumeric > -1 && valueNumeric <= maxLimit) {
                // Rejected input never reaches this line, so the field keeps its last accepted
                // value.
                selectedTextFieldValue.value = newValue
                if (currentValue.value != selectedTextFieldValue.value.a.d) {
                    // Only ever set to true here; nothing in this class resets it.
                    isValueChanged.value = true
                }
            }
        }
    }
}
