/*
 * Runs one of two actions, chosen by index, as a zero-argument callback. For index 0 the last
 * treatment record flows into the view model in one direction. TreatmentFormatter first builds the
 * combined dose and milk withholding summaries. Then the separate editable fields are filled, or
 * the dose fields are cleared when the record's interval cannot be matched against
 * drugSelectionList. Afterwards an Add or Edit populate event is logged with the farm source ID,
 * whether or not a record was found.
 */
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
 * index 0 (Repeat Last Treatment) fills the drug form from the last treatment of the drug
 * (treatmentRecord, which DorneRaViewModel.fetchTreatmentIfValid finds) and logs an event. Any
 * other index shows target as a DatePickerDialog. target must match the index, or the cast throws.
 */
class PopulateTreatmentForm(val target: Any?, private val index: Int) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val viewModel = target as DorneRaViewModel
                val dorneRa = viewModel.treatmentRecord
                // A null treatmentRecord skips all copying: the run block below blanks only the
                // summaries, the method and duration, and leaves the separate dose and withholding
                // fields as they were.
                dorneRa?.let { treatment ->
                    viewModel.validationState.value = Pair(true, "Please review the details below.")
                    val doseAmount = treatment.amountPerDose
                    val doseUnit = treatment.amountType
                    val doseInterval = treatment.interval
                    // Interval with the "hr" suffix removed
                    val interval = doseInterval?.let { xq.m_2.A1(xq.m_2.l1(it, "hr", "", false)).toString() } ?: ""
                    // Each null part of the record becomes an empty string, so a record with only
                    // an amount still yields a summary, and the interval used is the stripped one.
                    viewModel.dose.value = TreatmentFormatter.formatDoseSummary(
                        doseAmount ?: "",
                        doseUnit ?: "",
                        treatment.numberOfDoses ?: "",
                        interval
                    )
                    val withholdingAmount = treatment.milkWithholdingPeriod
                    val withholdingUnit = treatment.milkWithholdingPeriodInterval
                    val withholdingComment = treatment.extendWhp
                    // The condition slot is always empty here, whereas the Continue button in
                    // TreatmentFormItemContent passes milkWithholdingCondition, so that state is
                    // never taken from the record.
                    viewModel.milkWithholding.value = TreatmentFormatter.formatHoldingPeriod(
                        withholdingAmount ?: "",
                        withholdingUnit ?: "",
                        "",
                        withholdingComment ?: ""
                    )
                    viewModel.method.value = treatment.method ?: ""
                    viewModel.duration.value = a2.f0_2(treatment.meatWithholdingPeriod ?: "", 0L, 6)
                    val intervals = viewModel.drugSelectionList
                    // The interval counts as known only when resolveHour returns non-empty text
                    // for the stripped interval within drugSelectionList.
                    val hasKnownInterval = TreatmentUtils.resolveHour(interval, intervals).length > 0
                    // Dose fields, including the summary just built, are cleared only when the
                    // interval is unknown, the list has at least one entry and isBusy is false.
                    // With an empty list the record's values are kept even for an unknown
                    // interval, and isBusy must hold a Boolean or the cast throws.
                    if (!hasKnownInterval && intervals.size >= 1 && !(viewModel.isBusy.value as Boolean)) {
                        v.j_2.h("", 0L, 6, viewModel.doseAmount)
                        viewModel.doseUnit.value = ""
                        v.j_2.h("", 0L, 6, viewModel.doseFrequency)
                        viewModel.doseInterval.value = ""
                        viewModel.dose.value = ""
                    } else {
                        viewModel.doseAmount.value = a2.f0_2(doseAmount ?: "", 0L, 6)
                        viewModel.doseUnit.value = doseUnit ?: ""
                        viewModel.doseFrequency.value = a2.f0_2(treatment.numberOfDoses ?: "", 0L, 6)
                        // The stored interval goes through validateHourOffset, so it can differ
                        // from the stripped record text.
                        viewModel.doseInterval.value = viewModel.validateHourOffset(interval)
                    }
                    viewModel.milkWithholdingAmount.value = a2.f0_2(withholdingAmount ?: "", 0L, 6)
                    viewModel.milkWithholdingUnit.value = withholdingUnit ?: ""
                    viewModel.milkWithholdingComment.value = withholdingComment ?: ""
                    Unit
                } ?: run {
                    viewModel.dose.value = ""
                    viewModel.milkWithholding.value = ""
                    viewModel.method.value = ""
                    v.j_2.h("", 0L, 6, viewModel.duration)
                    Unit
                }
                // Example: treatmentId and localTreatmentId both empty gives Add; a non-empty
                // treatmentId still gives Add when drugSelections is empty; any other case gives
                // Edit.
                val isNewTreatment = (viewModel.treatmentId.value.isEmpty() &&
                    (viewModel.localTreatmentId.value as CharSequence).isEmpty()) ||
                    (viewModel.drugSelections.value as Collection<*>).isEmpty()
                val availName = "Unknown"
                val bundle = Bundle()
                val farmSourceId = AppUtils.farmSourceId
                // AppUtils.farmSourceId is read twice, once for the null or empty test and again
                // for the value; "Unknown" is sent when it is null or empty.
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId == null || farmSourceId.isEmpty()) availName else AppUtils.farmSourceId
                )
                val eventName = if (isNewTreatment) {
                    "AddTreatmentPopulate"
                } else {
                    "EditTreatmentPopulate"
                }
                EnumNameMapper.logEvent(MainApplication.instance, eventName, bundle)
                return Unit
            }
            else -> {
                (this.target as DatePickerDialog).show()
                return Unit
            }
        }
    }
}
