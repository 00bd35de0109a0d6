/*
 * Confirm action that writes the chosen time as text and into a calendar on the AddAnotherVat
 * state, then hides the dialog. Mode 0 targets the first milking end fields, and any other mode
 * targets the next milking start fields. Both paths run the same steps.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

class TimeSelectionUpdater(
    private val mode: Int,
    private val hourState: k0.a1_2<Int>,
    private val minuteState: k0.a1_2<Int>,
    private val amPmState: k0.a1_2<String>,
    private val amPmText: k0.a1_2<String>,
    private val dialogVisible: k0.a1_2<Boolean>,
    private val state: AddAnotherVat
) : Function0<Unit> {
    override fun invoke() { update() }

    private fun update() {
        when(mode) {
            0 -> {
                // Hour 0 shows as "12", and minutes under 10 get a leading zero. For example, hour
                // 0, minute 5 and AM give "12:05 AM".
                val hour: Any = if (hourState.value == 0) "12" else hourState.value
                val min: Any = if (minuteState.value >= 10) minuteState.value else "0${minuteState.value}"
                state.firstMilkingEndSelectedTime.value = "$hour:$min ${amPmState.value}"

                // A null calendar skips both set calls. The hour uses amPmText, not amPmState, so
                // "PM" with hour 3 sets field 11 to 15.
                state.firstMilkingEndCalender?.apply {
                    val hourVal = if (amPmText.value == "PM") hourState.value + 12 else hourState.value
                    set(11, hourVal)
                }
                state.firstMilkingEndCalender?.set(12, minuteState.value)
                // dialogVisible is cleared only after the text and the calendar are written.
                dialogVisible.value = false
            }
            else -> {
                // Same formatting and calendar steps as mode 0, but writing to
                // nextMilkingSelectedTime and nextMilkingStartCalendar.
                val hour: Any = if (hourState.value == 0) "12" else hourState.value
                val min: Any = if (minuteState.value >= 10) minuteState.value else "0${minuteState.value}"
                state.nextMilkingSelectedTime.value = "$hour:$min ${amPmState.value}"

                state.nextMilkingStartCalendar?.apply {
                    val hourVal = if (amPmText.value == "PM") hourState.value + 12 else hourState.value
                    set(11, hourVal)
                }

                state.nextMilkingStartCalendar?.set(12, minuteState.value)
                dialogVisible.value = false
            }
        }
    }
}
