/*
 * Works as a no-argument callback with two paths chosen by mode. Modes 0 to 3 store value as the
 * view model's selected animal position and navigate to "Addanothercow". Any other mode treats
 * value as the drug selection index and navigates to the drug selection screen.
 */
package com.application.dairy.diary.dornera.presentation

import app.dornera.ui.DorneRaViewModel
import i4.o_2
import i4.z_2

class AddTreatmentAction(
    private val value: Int,
    private val mode: Int,
    private val navigator: z_2,
    private val viewModel: DorneRaViewModel
) : () -> Unit {
    private fun execute() {
        when (mode) {
            0 -> {
                viewModel.selectedAnimalPosition.value = value
                // SaveCowCompletion reads this stored position in edit mode to leave the edited
                // animal out of its duplicate check.
                o_2.l(navigator, "Addanothercow", null, 6)
            }
            1 -> {
                viewModel.selectedAnimalPosition.value = value
                o_2.l(navigator, "Addanothercow", null, 6)
            }
            2 -> {
                viewModel.selectedAnimalPosition.value = value
                o_2.l(navigator, "Addanothercow", null, 6)
            }
            3 -> {
                viewModel.selectedAnimalPosition.value = value
                o_2.l(navigator, "Addanothercow", null, 6)
            }
            else -> {
                // When there is exactly one drug selection, selectedIndex also becomes 1 and
                // isLoaded is set, and both happen before clearFields runs.
                if (viewModel.drugSelectionList.size == 1) {
                    viewModel.selectedIndex.value = 1
                    viewModel.isLoaded.value = true
                }
                viewModel.drugSelectionIndex = value
                viewModel.clearFields()
                viewModel.isBusy.value = true
                // LaunchSingleTop sets b to true on the d0_2 it receives.
                navigator.k("NAV_ADD_TREATMENT_DRUG_SELECTION", LaunchSingleTop)
            }
        }
    }

    override fun invoke() {
        execute()
    }

}
