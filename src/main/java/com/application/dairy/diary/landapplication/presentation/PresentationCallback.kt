package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.treatment.sync.TreatmentPlanViewModel
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdSearchState

/**
 * The submit of a presentation form, by kind. Kind 6 (the only kind a line builds: the whole-herd
 * drug search, AppUtils.WholeHerdTreatmentScreen): the product typed or picked becomes the open
 * drug's product (an empty text raises the field's error instead), the drug detail is told
 * (drugSelection) and the search goes back to it, as the other whole-herd pick screens do.
 */
class PresentationCallback(
    private val vm: TreatmentPlanViewModel,
    private val formState: WholeHerdSearchState,
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val name = formState.searchText.value.text.trim()
        if (name.isEmpty()) {
            formState.inputErrorState.value = true
            return
        }
        vm.treatmentPlan.loader?.treatmentName = name
        @Suppress("UNCHECKED_CAST")
        val picks = vm.drugSelection as MutableState<Any?>
        picks.value = (picks.value as Int) + 1
        navController.popBackStack()
    }
}
