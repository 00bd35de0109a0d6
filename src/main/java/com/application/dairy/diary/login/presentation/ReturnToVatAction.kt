/*
 * Runs as a click action that records analytics events, sets the view model's status text and
 * navigates. The route is built by putting the animal id into a template. The mode picks which
 * route and which events. Only mode 0 can be built through the secondary constructor; other modes
 * need the primary one.
 */
package com.application.dairy.diary.login.presentation

import android.os.Bundle
import androidx.navigation.NavHostController
import app.sync4.DiaryViewModel
import app.treatment.ui.AppUtils
import com.application.dairy.diary.MainApplication
import kotlinx.coroutines.c0_2.r0
import app.constants.EnumNameMapper

/** Mode 0 and 1 return the treatment to the vat, any other mode completes a withholding treatment. */
class ReturnToVatAction(
    private val mode: Int,
    private val navigator: NavHostController,
    private val viewModel: DiaryViewModel,
    private val animalId: String
) : () -> Unit {

    constructor(
        viewModel: DiaryViewModel,
        navigator: NavHostController,
        animalId: String
    ) : this(0, navigator, viewModel, animalId)

    override fun invoke() {
        when (mode) {
            0 -> {
                r0("TreatmentRtv")
                // A null selection counts as 0, so only two or more selected animals give the
                // multi-animal event. For example, a size of 1 or a null selection gives the
                // single-animal one.
                if ((viewModel.selectedAnimals?.size ?: 0) > 1) {
                    r0("TreatmentRtvMultiAnimalStarted")
                } else {
                    r0("TreatmentRtvSingleAnimalStarted")
                }
                viewModel.statusText.value = "Returned"
                // Unlike mode 1, an empty id is put in as it is, giving RETURN_TO_VAT//.
                navigator.navigate("RETURN_TO_VAT/{animalid}/".replace("{animalid}", animalId, false))
            }
            1 -> {
                viewModel.statusText.value = "Returned"
                // A blank placeholder stands in for a missing animal id.
                if (animalId.isEmpty()) {
                    navigator.navigate("RETURN_TO_VAT/{animalid}/".replace("{animalid}", "          ", false))
                } else {
                    navigator.navigate("RETURN_TO_VAT/{animalid}/".replace("{animalid}", animalId, false))
                }
            }
            else -> {
                val bundle = Bundle()
                val label = AppUtils.pendingLabel
                // A null or empty pendingLabel is logged as "Unknown".
                bundle.putString("Farm_Source_ID", if (label.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                EnumNameMapper.logEvent(MainApplication.sharedState, "AddWHTTreatmentCompleted", bundle)
                viewModel.statusText.value = "Withholding"
                if (animalId.isEmpty()) {
                    navigator.navigate(
                        "NAV_COMPLETE_TREATMENT/{animalid}/{IS_MENU_ENABLED}"
                            .replace("{animalid}", "      ", false)
                            .replace("{IS_MENU_ENABLED}", "false", false)
                    )
                } else {
                    // For animalId "123" the route becomes NAV_COMPLETE_TREATMENT/123/false. An
                    // empty id uses the six-space value above instead.
                    navigator.navigate(
                        "NAV_COMPLETE_TREATMENT/{animalid}/{IS_MENU_ENABLED}"
                            .replace("{animalid}", animalId, false)
                            .replace("{IS_MENU_ENABLED}", "false", false)
                    )
                }
            }
        }
    }
}
