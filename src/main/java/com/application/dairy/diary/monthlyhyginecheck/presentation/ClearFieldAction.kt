/*
 * Clears one of four milking dates when its field's picker is dismissed, then hides the picker.
 * The index picks the pair of fields: 0 is first-milking start, 1 is first-milking end, 2 is next
 * milking, and 3 or any other value is next-milking end.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.runtime.MutableState

private class ClearFieldAction(
    private val index: Int,
    private val field: AddAnotherVat,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                // A date is wiped only when no time has been chosen for it, so a date already
                // paired with a time stays. For example, index 1 with firstMilkingEndSelectedTime
                // "06:30" keeps firstMilkingEndDate.
                if (field.firstMilkingStartSelectedTime.value.isEmpty()) {
                    field.firstMilkingStartDate.value = ""
                }
                // Hiding runs whether or not the date was cleared, in every branch.
                visibleState.value = false
            }
            1 -> {
                if (field.firstMilkingEndSelectedTime.value.isEmpty()) {
                    field.firstMilkingEndDate.value = ""
                }
                visibleState.value = false
            }
            2 -> {
                if (field.nextMilkingSelectedTime.value.isEmpty()) {
                    field.nextMilkingDate.value = ""
                }
                visibleState.value = false
            }
            else -> {
                if (field.nextMilkingEndSelectedTime.value.isEmpty()) {
                    field.nextMilkingEndDate.value = ""
                }
                visibleState.value = false
            }
        }
    }
}
