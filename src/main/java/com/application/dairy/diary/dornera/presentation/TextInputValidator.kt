/*
 * Serves two unrelated jobs under one function type. One is a text-change filter that stores a new
 * TextFieldValue only when it meets numeric and length limits. The other is a placement step that
 * positions a laid-out child. Both constructors fill the same six slots, so the state fields are
 * typed Any and cast back in validate and invoke. caseIndex 0 or 1 selects a text rule, and any
 * other value selects the placement path, which works only with the objects the second constructor
 * stores.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda

internal class TextInputValidator : Lambda<Unit>, (Any?) -> Unit {
    @JvmField val caseIndex: Int
    val maxIntegerDigits: Int
    val maxDecimalDigits: Int
    val textState: Any
    val previousState: Any
    val errorState: Any

    /**
     * Text mode. caseIndex 0 applies the ceiling-and-length rule, and 1 applies the decimal-format
     * rule.
     */
    constructor(
        maxIntegerDigits: Int,
        maxDecimalDigits: Int,
        caseIndex: Int,
        textState: MutableState<TextFieldValue>,
        previousState: MutableState<String>,
        errorState: MutableState<Boolean>,
    ) : super(1) {
        this.caseIndex = caseIndex
        this.maxIntegerDigits = maxIntegerDigits
        this.maxDecimalDigits = maxDecimalDigits
        this.textState = textState
        this.previousState = previousState
        this.errorState = errorState
    }

    // Placement variant: the wrapper's width and height fill the two limit slots,
    // the alignment source, placeable and measure scope fill the three state slots.
    constructor(
        alignmentSource: z.f1_2,
        wrapperWidth: Int,
        placeable: n1.t0_2,
        wrapperHeight: Int,
        measureScope: n1.g0_2,
    ) : super(1) {
        this.caseIndex = 2
        this.textState = alignmentSource
        this.maxIntegerDigits = wrapperWidth
        this.previousState = placeable
        this.maxDecimalDigits = wrapperHeight
        this.errorState = measureScope
    }

    @Suppress("UNCHECKED_CAST")
    private fun validate(newTextField: TextFieldValue) {
        val textState = this.textState as MutableState<TextFieldValue>
        val previousState = this.previousState as MutableState<String>
        val errorState = this.errorState as MutableState<Boolean>
        val value = newTextField.annotatedString.text
        if (caseIndex == 0) {
            if (maxIntegerDigits > 0) {
                // Here maxIntegerDigits acts as a numeric ceiling and maxDecimalDigits as a length
                // cap. With 30 and 2, "25" is stored while "31" and "100" are not, and errorState
                // is never touched.
                if ((value.isEmpty() || value.toIntOrNull()?.let { it <= maxIntegerDigits } == true) && maxDecimalDigits >= value.length){
                    textState.value = newTextField
                }
            } else if (maxDecimalDigits >= value.length && !value.startsWith(" ")) {
                textState.value = newTextField
                if (previousState.value != textState.value.annotatedString.text) {
                    errorState.value = true
                }
            }
        } else {
            // Dots are counted by the length difference. For example, "1.2.3" gives 5 minus 3,
            // which is two dots, so it is rejected.
            val dotCount = value.length - value.replace(".", "").length
            if (!value.contains(",") &&
                !value.contains("-") &&
                !value.contains(" ") &&
                dotCount <= 1
            ) {
                // Keeps digits and the first dot only, so letters are left out of the split below.
                // The raw value must still parse as a Double later.
                val cleanedFloat = value.filterIndexed { index, c -> (c in "0123456789") || (c == '.' && value.indexOf('.') == index) }
                val isValid: Boolean
                if (cleanedFloat.contains('.')) {
                    val part1 = cleanedFloat.substringBefore('.')
                    val part2 = cleanedFloat.substringAfter('.')
                    // With 3 integer and 2 decimal digits, "123.45" passes while "1234.5" and
                    // "12.345" fail. Any dotted value fails when maxDecimalDigits is 0 or less.
                    isValid = if (part1.length >= this.maxIntegerDigits + 1 || part2.length >= this.maxDecimalDigits + 1 || this.maxDecimalDigits <= 0) {
                        false
                    } else {
                        true
                    }
                } else {
                    // Without a dot, the raw length must not exceed maxIntegerDigits; for example,
                    // "1234" fails when the limit is 3.
                    isValid = value.length < this.maxIntegerDigits + 1
                }

                if (isValid) {
                    // Empty text is accepted. Any other text must parse as a Double before it is
                    // stored, and errorState then follows the same differs-from-previousState rule
                    // as above.
                    val hasValue = value.isEmpty() || value.toDoubleOrNull() != null
                    if (hasValue) {
                        textState.value = newTextField
                        if (previousState.value != textState.value.annotatedString.text) {
                            errorState.value = true
                        }
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0, 1 -> validate(newTextField = p1 as TextFieldValue)
            else -> {
                val placeable = this.previousState as n1.t0_2
                val alignment = (this.textState as z.f1_2).k
                // Subtracts the child's d and e from the wrapper width and height, which the
                // placement constructor stored in the limit slots. The pair goes to the alignment
                // together with the measure scope's layoutDirection. Only the result's a is used,
                // with 0f as the second value.
                val size = i1.c_2.l(this.maxIntegerDigits - placeable.d, this.maxDecimalDigits - placeable.e)
                val offset = alignment.invoke(g2.i_2(size), (this.errorState as n1.g0_2).layoutDirection) as g2.g_2
                n1.s0_2.d(placeable, offset.a, 0.0f)
            }
        }
    }
}
