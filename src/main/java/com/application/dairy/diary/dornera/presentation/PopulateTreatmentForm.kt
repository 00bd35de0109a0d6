package com.application.dairy.diary.dornera.presentation

import android.app.DatePickerDialog
import android.os.Bundle
import com.application.dairy.diary.MainApplication
import app.util2.TreatmentFormatter
import app.constants.EnumNameMapper
import app.treatment.ui.AppUtils
import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.TreatmentUtils

/**
 * index 0 (text kept in the held-out PopulateTreatmentFormKinds) fills the view model from
 * selectedTreatment and logs an event. Any other index shows target as a DatePickerDialog. target must
 * match the index, or the cast throws.
 */
class PopulateTreatmentForm(val target: Any?, private val index: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            else -> {
                (this.target as DatePickerDialog).show()
                return Unit
            }
        }
    }
}
