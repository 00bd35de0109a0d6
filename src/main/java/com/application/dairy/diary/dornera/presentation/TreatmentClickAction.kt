/*
 * Runs one of twelve click behaviours of the treatment screens, chosen by the integer action fixed
 * at construction: values 0 to 10 each have a branch and every other value takes the
 * add-another-drug branch. Branches change DorneRaViewModel state, log analytics events tagged
 * with a farm source id, and navigate through ContextWidget. Actions 1 and 10 launch
 * SaveTreatmentCoroutine with a new TreatmentClickAction for action 0 or 9 as its callback, so the
 * save and the later navigation share the same navigator and view model.
 */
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
import androidx.compose.ui.text.input.TextFieldValue
import routes.RouteNames
import app.treatment.ui.AppUtils
import tasks.CoroutineLauncher
import app.dornera.ui.DorneRaViewModel
import app.dornera.ui.SaveTreatmentCoroutine

/**
 * Represents an action run from the treatment screens.
 *
 * @property action Selects which action is performed
 * @property navController The navigator used for navigation
 * @property viewModel The view model used for managing treatment data
 */
class TreatmentClickAction(
    val action: Int,
    val navController: ContextWidget,
    val viewModel: DorneRaViewModel
) : () -> Unit {

    /**
     * Each call runs only the branch for action, so invoking the same instance again repeats the
     * same side effects.
     */
    override fun invoke() {

        // The home route (the graph's save route, which finishes with the result) is read for every
        // action but is used only by actions 0 and 9.
        val route = RouteNames.saveActivityRoute

        when (action) {

            // Actions 0 and 9 differ only in the navigation options object passed with the home
            // route.
            0 -> {
                // The flag is set before navigating, so it is already true when the navigation to
                // the save route starts.
                viewModel.isSaving = true
                navController.navigate(
                    route,
                    NavOptionsLambda
                )
            }

            1 -> {
                // Farm_Source_ID falls back to "Unknown" when AppUtils.farmSourceId is null or
                // empty, so an empty string is logged as Unknown while any other value is logged
                // as it stands; every logging branch below builds its bundle the same way.
                val params = Bundle()
                params.putString(
                    "Farm_Source_ID",
                    if (AppUtils.farmSourceId.isNullOrEmpty()) {
                        "Unknown"
                    } else {
                        AppUtils.farmSourceId
                    }
                )
                // Unlike actions 5, 6 and 7, this branch logs through
                // FirebaseAnalytics.getInstance with the application context rather than through
                // MainApplication.logAnalyticsEvent.
                FirebaseAnalytics.getInstance(MainApplication.appContext).logEvent(
                    "TreatmentRemovedUpdated",
                    params
                )
                // Runs action 0 once the view model has finished its work
                val onSaved = TreatmentClickAction(0, navController, viewModel)
                // This branch does not navigate itself; any navigation comes from onSaved, which
                // is handed to the coroutine together with the view model.
                CoroutineLauncher.launch(
                    scopeOf(viewModel),
                    null,
                    0,
                    SaveTreatmentCoroutine(viewModel, onSaved, null),
                    3
                )
            }

            // Actions 2, 3 and 4 all clear the animal selection and open Addanothercow, differing
            // only in the navigation options object.
            2 -> {
                // -1 marks that no animal is selected; action 6 removes an entry only when this
                // position is above -1.
                viewModel.selectedAnimalPosition.value = -1
                navController.navigate(
                    "Addanothercow",
                    SetNavigateFlagAction
                )
            }

            3 -> {
                viewModel.selectedAnimalPosition.value = -1
                navController.navigate(
                    "Addanothercow",
                    NavigateRestoreOptions
                )
            }

            4 -> {
                viewModel.selectedAnimalPosition.value = -1
                navController.navigate(
                    "Addanothercow",
                    NavigationOptions
                )
            }

            5 -> {
                // A new treatment is one where both ids are empty, and it logs AddTreatmentNext;
                // if either id has text, for example an empty animal id with birth id "123",
                // EditTreatmentNext is logged instead.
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
                        params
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
                        params
                    )
                }
                // Navigation to AddTreatmentMultiDrug happens after either event is logged.
                navController.navigate(
                    "AddTreatmentMultiDrug",
                    SingleTopNavigationOptions
                )
            }
            6 -> {

                // Removal needs a position from 0 up to one below the list size; for example,
                // position 2 in a list of two entries removes nothing, while position 1 removes
                // the second entry.
                if (viewModel.selectedAnimalPosition.value > -1) {
                    if (viewModel.drugSelections.value.count() > viewModel.selectedAnimalPosition.value) {
                        (viewModel.drugSelections.value as MutableList<*>).removeAt(
                            viewModel.selectedAnimalPosition.value
                        )
                    }
                }
                // The event is logged and the navigation to AddAnimal happens whether or not an
                // entry was removed, and selectedAnimalPosition is left as it was.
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
                    params
                )
                navController.navigateTo(
                    "AddAnimal"
                )
            }

            7 -> {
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
                    "Removedrug",
                    params
                )
                // The removed id is read before removeAt because, after removal, the same index
                // points at the next entry or past the end.
                val drugSelectionList = viewModel.drugSelectionList
                // Remember the id of the removed drug
                if (drugSelectionList[viewModel.drugSelectionIndex].id.length > 0) {
                    val removedIds = viewModel.removedIds
                    if (!removedIds.contains(drugSelectionList[viewModel.drugSelectionIndex].id)) {
                        removedIds.add(drugSelectionList[viewModel.drugSelectionIndex].id)
                    }
                }

                // Remove the selected drug from the selection list
                drugSelectionList.removeAt(viewModel.drugSelectionIndex)

                // Navigation back happens only after the list has already shrunk.
                navController.navigateUp()
            }

            8 -> {
                // Action 8 stores the drug form: it clears the busy flag and leaves the form
                // screen, then builds the model from the view model's current values.
                viewModel.isBusy.value = false
                navController.navigateUp()

                // Create a new drug selection model based on the current treatment details
                val newDrugSelection = TreatmentDrugSelectionModel(
                    viewModel.diagnosis.value as String,
                    viewModel.drug.value as String,
                    viewModel.animalName.value as String,
                    TreatmentDrugDose(
                        (viewModel.doseAmount.value as TextFieldValue).text,
                        viewModel.doseUnit.value,
                        (viewModel.doseFrequency.value as TextFieldValue).text,
                        viewModel.doseInterval.value as String
                    ),
                    viewModel.method.value as String,
                    TreatmentWithHolding(
                        (viewModel.milkWithholdingAmount.value as TextFieldValue).text,
                        viewModel.milkWithholdingUnit.value as String,
                        viewModel.milkWithholdingCondition.value as String,
                        viewModel.milkWithholdingComment.value as String
                    ),
                    (viewModel.duration.value as TextFieldValue).text,
                    (viewModel.otherDrug.value as TextFieldValue).text,
                    viewModel.batchNumber.value as String,
                    1536
                )

                // Update the selection list with the new drug selection
                if (viewModel.drugSelectionIndex >= 0) {
                    // Replace the existing selection
                    viewModel.drugSelectionList[viewModel.drugSelectionIndex] = newDrugSelection
                } else {
                    // Add a new selection
                    viewModel.drugSelectionList.add(newDrugSelection)
                }

                // clearFields runs last, after the model has captured the form values; a
                // drugSelectionIndex of 2 replaced the third entry above, while -1, as set by the
                // else branch, appended a new one.
                viewModel.clearFields()
            }

            9 -> {
                viewModel.isSaving = true
                navController.navigate(
                    route,
                    NavigateInclusiveOptions
                )
            }

            10 -> {
                // Action 10 mirrors action 1, except that the chained callback is action 9, so the
                // later navigation uses NavigateInclusiveOptions.
                val params = Bundle()
                params.putString(
                    "Farm_Source_ID",
                    if (AppUtils.farmSourceId.isNullOrEmpty()) {
                        "Unknown"
                    } else {
                        AppUtils.farmSourceId
                    }
                )
                FirebaseAnalytics.getInstance(MainApplication.appContext).logEvent(
                    "TreatmentRemovedUpdated",
                    params
                )
                // Runs action 9 once the view model has finished its work
                val onSaved = TreatmentClickAction(9, navController, viewModel)
                CoroutineLauncher.launch(
                    scopeOf(viewModel),
                    null,
                    0,
                    SaveTreatmentCoroutine(viewModel, onSaved, null),
                    3
                )
            }


            /**
             * Navigate to add another drug
             * */
            else -> {
                // selectedIndex is reset only when the list holds exactly one drug; with zero
                // entries, or with two or more, it keeps its value.
                if (viewModel.drugSelectionList.count() == 1) {
                    viewModel.selectedIndex.value = -1
                }
                viewModel.isLoaded.value = false
                viewModel.isBusy.value = false
                // -1 makes a later action 8 append a new drug selection instead of replacing an
                // existing one.
                viewModel.drugSelectionIndex = -1
                viewModel.clearFields()
                navController.navigate(
                    "NAV_ADD_TREATMENT_DRUG_SELECTION",
                    NavigateInclusiveOptions2
                )
            }
        }
    }
}
