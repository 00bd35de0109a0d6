package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import app.treatment.sync.TreatmentPlanViewModel
import app.treatment.sync.syncDiagnosticsAndTreatments

/**
 * The whole-herd record's removal, as RemoveTreatmentAction's confirm runs it: the plan's diagnostic
 * and treatments saved inactive (syncDiagnosticsAndTreatments, as the in-build twin
 * wholeherdtreatment.presentation.RemoveTreatmentAction launches it), then [onResult].
 */
internal suspend fun TreatmentPlanViewModel.removeTreatment(onResult: () -> Unit) =
    syncDiagnosticsAndTreatments(this, onResult)
