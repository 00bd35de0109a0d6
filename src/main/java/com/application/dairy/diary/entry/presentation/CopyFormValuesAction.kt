/*
 * When invoked, copies the dose amount, unit and number-of-doses text from the DosageState into
 * the selected treatment drug dose, then calls navController.m().
 */
package com.application.dairy.diary.entry.presentation

import i4.z_2
import kotlin.jvm.internal.Lambda
import app.syvano.TreatmentDrugSelectionModel
import app.form.DosageState

class CopyFormValuesAction(
    val params: TreatmentDrugSelectionModel?,
    val navController: z_2,
    val formViewModel: DosageState,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val treatmentDrug = params?.treatmentDrugDose
        if (treatmentDrug != null) {
            val formState = formViewModel
            val doseAmountText = (formState.dosesPerCow.value as a2.f0_2).a.d
            treatmentDrug.doseAmount = doseAmountText

            val selectedUnit = formState.unit.value as String
            treatmentDrug.doseUnit = selectedUnit

            val noOfDoses = (formState.quantity.value as a2.f0_2).a.d
            treatmentDrug.noOfDoses = noOfDoses
        }
        // This runs even when params or its dose is null, so the call still happens with nothing
        // copied.
        navController.m()
    }
}
