/*
 * Click handler for the RETURN_TO_VAT flow. It launches ResetCounterCoroutine2 on the repository
 * without waiting for it, hands the selected treatment's records to AppUtils.setSeasonFilter,
 * records analytics events, sets the view model status to Returned and navigates to the route
 * built for the animal.
 */
package com.application.dairy.diary.login.presentation

import androidx.navigation.NavHostController
import kotlinx.coroutines.c0_2.r0 as trackEvent
import g0.u6_2 as AppContextHolder
import app.sync3.AllTreatmentModel
import app.sync4.DiaryViewModel
import app.treatment.ui.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReturnToVatAction2(
    private val coroutineScope: CoroutineScope,
    private val treatmentViewModel: DiaryViewModel,
    private val treatmentSelection: AllTreatmentModel,
    private val isAnimalGroup: Boolean,
    private val navController: NavHostController,
    private val animalId: String,
    private val treatmentRepository: AppContextHolder,
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch(block = ResetCounterCoroutine2(treatmentRepository))
        val treatmentSelection = this.treatmentSelection
        // Only the first element of each atDosePair entry is passed on.
        val recordPair = treatmentSelection.atDosePair.map { it.first }
        val vm = treatmentViewModel
        // Groups pass estimatedRtvDate as lastDoseDate, while single animals pass lastDoseTime.
        AppUtils.setSeasonFilter(vm, recordPair, treatmentSelection.diagnostics, isAnimalGroup, lastDoseDate = if (isAnimalGroup)
            treatmentSelection.estimatedRtvDate
        else
            treatmentSelection.lastDoseTime
        )
        trackEvent("TreatmentRtv")
        // A null selection counts as zero animals, so it logs the single-animal event; only two or
        // more selected animals log the multi-animal event.
        if ((treatmentViewModel.selectedAnimals?.size ?: 0) > 1) {
            trackEvent("TreatmentRtvMultiAnimalStarted")
        } else {
            trackEvent("TreatmentRtvSingleAnimalStarted")
        }
        treatmentViewModel.statusText.value = "Returned"
        val baseRoute = "RETURN_TO_VAT/{animalid}/"
        // Single animals get a COW prefix, so animalId 123 gives RETURN_TO_VAT/COW 123/, while
        // group ids are inserted as they are.
        val idValue = if (!isAnimalGroup) "COW " + animalId else animalId
        val route = baseRoute.replace("{animalid}", idValue, false)
        navController.navigate(route)
    }
}
