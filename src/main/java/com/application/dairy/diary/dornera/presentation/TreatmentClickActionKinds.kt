package com.application.dairy.diary.dornera.presentation
import analytics.logAnalyticsEvent
import android.os.Bundle
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import common.scopeOf
import app.syvano.TreatmentDrugDose
import app.syvano.TreatmentDrugSelectionModel
import app.syvano.TreatmentWithHolding
import app.widget.ContextWidget
import app.dairy.support2.DairyUiHelpers
import app.treatment.ui.AppUtils
import tasks.CoroutineLauncher
import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.SaveTreatmentCoroutine

/**
 * Kinds 1, 5, 6 and 8 of TreatmentClickAction, moved text kept: nothing builds them (the screens build
 * kinds 2, 3, 4, 7, 10 and 11), and kinds 5, 6 and 8 name view-model members no class has (the raw
 * animal and birth id states as text, drugSelections as a list, reminderNotes, treatmentSummary,
 * batchExpiryDate, dose, treatmentStartDate/EndDate, TreatmentDrugSelectionModel's named form); held out.
 */
class TreatmentClickActionKinds(
    val action: Int,
    val navController: ContextWidget,
    val viewModel: DorneRaViewModel
) : () -> Unit {

    override fun invoke() {
        when (action) {
            // The analytics event is logged before the save starts, so it is recorded even if the
            // save fails.
            1 -> {
                val params = Bundle()
                params.putString(
                    "Farm_Source_ID",
                    if (AppUtils.farmSourceId.isNullOrEmpty()) {
                        "Unknown"
                    } else {
                        AppUtils.farmSourceId
                    }
                )
                FirebaseAnalytics.getInstance(MainApplication.appContext()).logEvent(
                    "TreatmentRemovedUpdated",
                    null
                )
                // Runs action 0 once the view model has finished its work
                val onSaved = TreatmentClickAction(0, navController, viewModel)
                // The save runs in the view model's scope. On completion it runs action 0, which
                // marks the view model as saving and navigates home.
                CoroutineLauncher.launch(
                    scopeOf(viewModel),
                    null,
                    0,
                    SaveTreatmentCoroutine(viewModel, onSaved, null),
                    3
                )
            }
            5 -> {
                // The event name depends on whether both ids are empty: "AddTreatmentNext" when
                // both are empty, "EditTreatmentNext" when either is filled.
                if (viewModel.animalIdState.value.isEmpty() && viewModel.birthIdState.value.isEmpty()) {
                    val params = Bundle()
                    params.putString(
                        "Farm_Source_ID",
                        if (AppUtils.farmSourceId.isNullOrEmpty()) {
                            "Unknown"
                        } else {
                            AppUtils.farmSourceId
                        }
                    )
                    MainApplication.logAnalyticsEvent(
                        "AddTreatmentNext",
                        null
                    )
                } else {
                    val params = Bundle()
                    params.putString(
                        "Farm_Source_ID",
                        if (AppUtils.farmSourceId.isNullOrEmpty()) {
                            "Unknown"
                        } else {
                            AppUtils.farmSourceId
                        }
                    )
                    MainApplication.logAnalyticsEvent(
                        "EditTreatmentNext",
                        null
                    )
                }
                navController.navigate(
                    "AddTreatmentMultiDrug",
                    SingleTopNavigationOptions
                )
            }
            6 -> {

                // -1 means no animal is selected. The removal happens only for a position from 0
                // up to one less than the list size, so an out-of-range position leaves the list
                // unchanged.
                if (viewModel.selectedAnimalPosition.value > -1) {
                    if (viewModel.drugSelections.value.count() > viewModel.selectedAnimalPosition.value) {
                        viewModel.drugSelections.value.removeAt(
                            viewModel.selectedAnimalPosition.value
                        )
                    }
                }
                val params = Bundle()
                params.putString(
                    "Farm_Source_ID",
                    if (AppUtils.farmSourceId.isNullOrEmpty()) {
                        "Unknown"
                    } else {
                        AppUtils.farmSourceId
                    }
                )
                MainApplication.logAnalyticsEvent(
                    "AnimalCardRemoveUpdated",
                    null
                )
                navController.navigateTo(
                    "AddAnimal"
                )
            }
            8 -> {
                viewModel.isBusy.value = false
                // The new selection below is built after navigating up. It reads the view model
                // fields, which stay intact until clearFields.
                navController.navigateUp()

                // Create a new drug selection model based on the current treatment details
                val newDrugSelection = TreatmentDrugSelectionModel(
                    drugTreatmentDiagnosis = viewModel.diagnosis.value,
                    animalId = viewModel.animalId.value,
                    animalName = viewModel.animalName.value,
                    drugDose = TreatmentDrugDose(
                        reminderDate = viewModel.reminderDate.value.annotatedString.text,
                        reminderNotes = viewModel.reminderNotes.value,
                        reminderEndDate = viewModel.reminderEndDate.value.annotatedString.text,
                        reminderTreatmentName = viewModel.treatmentSummary.value
                    ),
                    withdrawalPeriod = viewModel.withdrawalPeriod.value,
                    withHoldingPeriod = TreatmentWithHolding(
                        expiryDate = viewModel.batchExpiryDate.value.annotatedString.text,
                        frequency = viewModel.frequency.value,
                        route = viewModel.route.value,
                        dose = viewModel.dose.value
                    ),
                    treatmentStartDate = viewModel.treatmentStartDate.value.annotatedString.text,
                    treatmentEndDate = viewModel.treatmentEndDate.value.annotatedString.text,
                    batchNumber = viewModel.batchNumber.value,
                )

                // Update the selection list with the new drug selection
                if (viewModel.drugSelectionIndex >= 0) {
                    // Replace the existing selection
                    viewModel.drugSelectionList[viewModel.drugSelectionIndex] = newDrugSelection
                } else {
                    // Add a new selection
                    viewModel.drugSelectionList.add(newDrugSelection)
                }

                // This must stay after the model is built and the list updated, because the model
                // reads these fields.
                viewModel.clearFields()
            }
        }
    }
}
