/*
 * No-argument action whose kind selects one of three steps. first and second are untyped and each
 * branch casts them with as, so a mismatched argument throws ClassCastException. Kind 0 takes an
 * AnimalIdState and a z_2, kind 1 takes a MainViewModel and a DatePickerDialog, and any other kind
 * takes a MainActivity and a z_2.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.login.activity.MainActivity
import i4.z_2
import app.sync4.MainViewModel
import app.dairy.state.AnimalIdState
import app.util2.TreatmentFormatter
import app.sync3.treatment

class TreatmentDialogAction(
    kind: Int,
    first: Any?,
    second: Any?
) : Function0<Unit> {
    private val kind: Int
    private val first: Any?
    private val second: Any?


    public override fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        when (kind) {
            0 -> {
                (first as AnimalIdState).isValidated.value = false
                (second as z_2).m()
            }
            1 -> {
                var currentDateIso = ""
                // Any exception while reading the first record's treatmentStart, such as an empty
                // list or a wrong type for first, leaves the text empty; a null start does the
                // same.
                try {
                    currentDateIso =
                        (first as MainViewModel).treatmentRecords.value[0].treatment.treatmentStart ?: ""
                } catch (e: Exception) {
                    currentDateIso = ""
                }
                val treatmentTimeStamp: Long =
                    TreatmentFormatter.parseIsoDateTimeMillis(currentDateIso)
                val currentTimeStamp: Long = System.currentTimeMillis()
                // The earliest pickable day is the treatment start, or now when that start lies in
                // the future. The latest is now, so a future start leaves only today.
                if (treatmentTimeStamp > currentTimeStamp) (second as DatePickerDialog).getDatePicker()
                    .setMinDate(currentTimeStamp) else (second as DatePickerDialog).getDatePicker()
                    .setMinDate(treatmentTimeStamp)
                val dialog: DatePickerDialog = second as DatePickerDialog
                dialog.getDatePicker().setMaxDate(currentTimeStamp)
                dialog.show()
            }
            else -> {
                // first is cast to MainActivity only after the new activity has been started and
                // z_2.m has run.
                val activity1: Context = first as Context
                val intent: Intent = Intent(activity1, DorneRaActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity1.startActivity(intent)
                (second as z_2).m()
                (activity1 as MainActivity).navArgsPending = false
            }
        }
    }

    init {
        this.kind = kind
        this.first = first
        this.second = second
    }
}
