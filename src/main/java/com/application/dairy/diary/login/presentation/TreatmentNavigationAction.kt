/*
 * Click callback that builds a treatment route from the animal id and a computed menu flag, then
 * navigates to it. Two public constructors take the same parameter types in a different order:
 * viewModel first selects mode 0, the Boolean first selects mode 1. Mode 0 also calls c0_2.r0 with
 * two event names and sets the view model's screen title before navigating.
 */
package com.application.dairy.diary.login.presentation

import androidx.navigation.NavHostController
import app.sync4.DiaryViewModel
import kotlinx.coroutines.c0_2

class TreatmentNavigationAction private constructor(
    val mode: Int,
    private val viewModel: DiaryViewModel,
    private val isMenuEnabled: Boolean,
    private val doseText: String?,
    private val navController: NavHostController,
    private val animalId: String
) : () -> Unit {

    /**
     * Mode 0 constructor, chosen by putting viewModel ahead of isMenuEnabled.
     */
    constructor(
        viewModel: DiaryViewModel,
        isMenuEnabled: Boolean,
        doseText: String?,
        navController: NavHostController,
        animalId: String
    ) : this(0, viewModel, isMenuEnabled, doseText, navController, animalId)

    /**
     * Mode 1 constructor, chosen by putting isMenuEnabled ahead of viewModel.
     */
    constructor(
        isMenuEnabled: Boolean,
        viewModel: DiaryViewModel,
        doseText: String?,
        navController: NavHostController,
        animalId: String
    ) : this(1, viewModel, isMenuEnabled, doseText, navController, animalId)

    override fun invoke() {
        navigate()
    }

    // Mode 0 opens the complete-treatment screen, any other mode the end-use screen.
    private fun navigate() {
        // The flag stays true only when isMenuEnabled is false and either exactly one animal is
        // selected or doseText is non-empty. For example, with isMenuEnabled false and three
        // animals selected, doseText "" gives false and "5 ml" gives true.
        var menuEnabled = true
        when (mode) {
            0 -> {
                c0_2.r0("TreatmentUpdateStarted")
                c0_2.r0("TreatmentCompleteStarted")
                viewModel.screenTitle.value = "Withholding"
                if (!isMenuEnabled) {
                    // A null selectedAnimals list makes size null, which counts as not equal to 1.
                    if (viewModel.selectedAnimals?.size != 1) {
                        if (doseText == null || (!doseText.isNotEmpty())) {
                            menuEnabled = false
                        }
                    }
                } else {
                    menuEnabled = false
                }
                // With animalId "17" and a flag of true, this produces
                // NAV_COMPLETE_TREATMENT/17/true.
                navController.navigate(
                    "NAV_COMPLETE_TREATMENT/{animalid}/{IS_MENU_ENABLED}"
                        .replace("{animalid}", animalId, false)
                        .replace("{IS_MENU_ENABLED}", menuEnabled.toString(), false)
                )
            }
            else -> {
                if (!isMenuEnabled) {
                    if (viewModel.selectedAnimals?.size != 1) {
                        if (doseText == null || (!doseText.isNotEmpty())) {
                            menuEnabled = false
                        }
                    }
                } else {
                    menuEnabled = false
                }
                // With animalId "17", the route is End_Use/17/; only the animal id appears in this
                // pattern.
                navController.navigate(
                    "End_Use/{animalid}/"
                        .replace("{animalid}", animalId, false)
                        .replace("{IS_MENU_ENABLED}", menuEnabled.toString(), false)
                )
            }
        }
    }
}
