/*
 * Prepares and shows a date picker for currentYear and currentMonth. It first picks an initial day
 * from the next milking date text and moves the picker to that day. It then sets the minimum from
 * the first milking start date, or the 1st of the month, and the maximum from maxCal, before
 * calling show. Both date strings are parsed as "EEE dd MMM", so only their day of month is used.
 * invoke writes selectedDay and minCal, so a later call reuses the day chosen by the first call.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import android.app.DatePickerDialog
import k0.a1_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * currentMonth is passed straight to updateDate and Calendar.set, so it must be 0-based like
 * Calendar.MONTH. selectedDay gives the initial day, and selectedDayState is read only as the
 * fallback for the minimum.
 */
class DatePickerUpdater(
    private val selectedDay: a1_2<Int?>,
    private val formState: AddAnotherVat,
    private val datePickerDialog: DatePickerDialog,
    private val currentYear: Int,
    private val currentMonth: Int,
    private val currentCal: Calendar,
    private val minCal: Calendar,
    private val selectedDayState: a1_2<Int?>,
    private val maxCal: Calendar
) : Function0<Unit> {

    override fun invoke() {

        // -----------------------------
        // 2️⃣ Initialize selectedDay if null
        // -----------------------------
        if (selectedDay.value == null && !formState.nextMilkingDate.value.isNullOrEmpty()) {
            // Only the day of month is kept, so "Tue 05 Mar" gives 5; any parse failure gives day
            // 1. SimpleDateFormat without a locale uses the device default, so names written in
            // another language fall back to 1.
            selectedDay.value = try {
                val sdfNextMilk = SimpleDateFormat("EEE dd MMM")
                val date = sdfNextMilk.parse(formState.nextMilkingDate.value.orEmpty())
                val cal = Calendar.getInstance()
                cal.time = date ?: Date()
                cal.get(Calendar.DAY_OF_MONTH)
            } catch (e: Exception) {
                1
            }
        }

        // -----------------------------
        // 3️⃣ Update DatePicker to selected day
        // -----------------------------
        datePickerDialog.datePicker.updateDate(
            currentYear,
            currentMonth,
            selectedDay.value ?: currentCal.get(Calendar.DAY_OF_MONTH)
        )

        // -----------------------------
        // 4️⃣ Restrict min date
        // -----------------------------
        val minDateInt = formState.firstMilkingStartDate.value.isNotEmpty()
        if (minDateInt) {
            // This is the fallback used when the start date fails to parse: selectedDayState's
            // value, or else today's day taken from currentCal.
            val defaultDay = selectedDayState.value ?: currentCal.get(Calendar.DAY_OF_MONTH)
            val firstDay = try {
                val sdfFirst = SimpleDateFormat("EEE dd MMM")
                val date = sdfFirst.parse(formState.firstMilkingStartDate.value)
                val cal = Calendar.getInstance()
                cal.time = date ?: Date()
                cal.get(Calendar.DAY_OF_MONTH)
            } catch (e: Exception) {
                defaultDay
            }
            // Calendar.set(year, month, day) changes only those three fields, so minCal keeps
            // whatever time of day it already held, and that time becomes part of minDate.
            minCal.set(currentYear, currentMonth, firstDay)
        } else {
            minCal.set(currentYear, currentMonth, 1)
        }

        // Both limits are set after updateDate and before show, so they are in place when the
        // dialog opens.
        datePickerDialog.datePicker.minDate = minCal.timeInMillis

        // -----------------------------
        // 5️⃣ Restrict max date
        // -----------------------------
        datePickerDialog.datePicker.maxDate = maxCal.timeInMillis
        datePickerDialog.show()

    }
}
