/*
 * Acts as a click action for the dose and herd-group screens. Depending on mode, it logs start
 * events, copies the size of the list in state into the view model's doseCount and navigates with
 * the animal id. Mode 2 instead moves the selected animal of one herd group into that group's
 * removed list. The same state holds a List in the dose modes, while mode 2 writes false into it.
 */
package com.application.dairy.diary.login.presentation

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.sync4.DiaryViewModel
import app.treatment.ui.AppUtils
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.c0_2.r0

/**
 * Mode 0 starts adding a dose, 1 opens "start for use", 2 removes the selected animal of the
 * herd group named by [animalId], any other mode opens "give dose".
 */
class TreatmentDoseAction(
    private val viewModel: DiaryViewModel,
    private val state: MutableState<Any?>,
    private val animalId: String,
    private val navigator: NavHostController,
    private val mode: Int
) : () -> Unit {

    /**
     * Builds mode 2. The type string is stored as animalId and compared against the group names.
     */
    constructor(
        viewModel: DiaryViewModel,
        type: String,
        navigator: NavHostController,
        state: MutableState<Any?>
    ) : this(viewModel, state, type, navigator, 2)

    /**
     * Builds mode 0; mode 1 and the remaining modes need the primary constructor.
     */
    constructor(
        viewModel: DiaryViewModel,
        state: MutableState<Any?>,
        navigator: NavHostController,
        animalId: String
    ) : this(viewModel, state, animalId, navigator, 0)

    override fun invoke() {
        when (mode) {
            0 -> {
                // Both branches log AddTreatmentDoseStarted first. A null selection counts as 0,
                // so one selected animal or none gives the single-animal event.
                if ((viewModel.selectedAnimals?.size ?: 0) > 1) {
                    r0("AddTreatmentDoseStarted")
                    r0("AddTreatmentDoseStartedMultiAnimal")
                } else {
                    r0("AddTreatmentDoseStarted")
                    r0("AddTreatmentDoseStartedSingleAnimal")
                }
                val bundle = Bundle()
                val label = AppUtils.pendingLabel
                bundle.putString("Farm_Source_ID", if (label.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext()).logEvent("AddDoseStarted", bundle)
                // The state must hold a non-null List here or the cast throws; doseCount takes its
                // size.
                viewModel.doseCount = (state.value as List<*>).size
                // Unlike mode 1 and the default mode, an empty id is put in as it is here.
                navigator.navigate("GIVE_DOSE/{animalid}/".replace("{animalid}", animalId, false))
            }
            1 -> {
                viewModel.doseCount = (state.value as List<*>).size
                // A blank placeholder stands in for a missing animal id.
                if (animalId.isEmpty()) {
                    navigator.navigate("Start_For_use/{animalid}/".replace("{animalid}", "      ", false))
                } else {
                    navigator.navigate("Start_For_use/{animalid}/".replace("{animalid}", animalId, false))
                }
            }
            2 -> {
                val groups = viewModel.herdNumbers
                when (animalId) {
                    "TYPE_MIXED_AGED" -> {
                        // The element is read and kept before removeAt, which shifts later
                        // elements. For example, with [A, B, C] and index 1, B moves to
                        // removedMixedAged and the list becomes [A, C].
                        groups.removedMixedAged.add(groups.mixedAgedAnimals[groups.mixedAgedSelectedIndex])
                        groups.mixedAgedAnimals.removeAt(groups.mixedAgedSelectedIndex)
                        // Each branch resets its index to -1, so calling again before a new
                        // selection is made throws on the lookup.
                        groups.mixedAgedSelectedIndex = -1
                    }
                    "TYPE_BREEDING_BULLS" -> {
                        groups.removedBreedingBulls.add(groups.breedingBulls[groups.breedingBullsSelectedIndex])
                        groups.breedingBulls.removeAt(groups.breedingBullsSelectedIndex)
                        groups.breedingBullsSelectedIndex = -1
                    }
                    "TYPE_CALVES" -> {
                        groups.removedCalves.add(groups.calves[groups.calvesSelectedIndex])
                        groups.calves.removeAt(groups.calvesSelectedIndex)
                        groups.calvesSelectedIndex = -1
                    }
                    "TYPE_HEIFERS" -> {
                        groups.removedHeifers.add(groups.heifers[groups.heifersSelectedIndex])
                        groups.heifers.removeAt(groups.heifersSelectedIndex)
                        groups.heifersSelectedIndex = -1
                    }
                    else -> {}
                }
                // An unmatched type changes no list but still reaches navigator.m() and the state
                // write.
                navigator.m()
                state.value = false
            }
            else -> {
                // The default mode uses a four-space placeholder, shorter than the six spaces of
                // mode 1.
                viewModel.doseCount = (state.value as List<*>).size
                // A blank placeholder stands in for a missing animal id.
                if (animalId.isEmpty()) {
                    navigator.navigate("GIVE_DOSE/{animalid}/".replace("{animalid}", "    ", false))
                } else {
                    navigator.navigate("GIVE_DOSE/{animalid}/".replace("{animalid}", animalId, false))
                }
            }
        }
    }
}
