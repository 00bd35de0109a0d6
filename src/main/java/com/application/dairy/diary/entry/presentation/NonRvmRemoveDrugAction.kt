/*
 * One click action for a drug row of the current treatment, with its mode fixed by which
 * constructor ran. Built as (viewModel, position, navigator), it removes the drug: it logs a
 * Removedrug event, updates the drug list and pops back. Built as (viewModel, navigator,
 * position), it turns edit mode on and opens the treatment entry route for that position.
 */
package com.application.dairy.diary.entry.presentation

import android.os.Bundle
import androidx.navigation.NavHostController
import app.routes.DorneRaConstants
import app.sync4.DiaryViewModel
import app.treatment.ui.AppUtils
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics

class NonRvmRemoveDrugAction : () -> Unit {

    /**
     * 0 means remove and 1 means edit; only the constructors set it.
     */
    private val index: Int
    private val viewModel: DiaryViewModel
    private val navigator: NavHostController
    private val position: Int

    /**
     * Only the argument order tells the two constructors apart, so swapping navigator and position
     * switches between edit and remove.
     */
    constructor(viewModel: DiaryViewModel, navigator: NavHostController, position: Int) {
        index = 1
        this.viewModel = viewModel
        this.navigator = navigator
        this.position = position
    }

    constructor(viewModel: DiaryViewModel, position: Int, navigator: NavHostController) {
        index = 0
        this.viewModel = viewModel
        this.position = position
        this.navigator = navigator
    }

    override fun invoke() {
        val nav = navigator
        val pos = position
        val vm = viewModel
        when (index) {
            0 -> {
                val bundle = Bundle()
                val farmSource = AppUtils.farmSourceId
                bundle.putString("Farm_Source_ID", if (farmSource.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId)
                FirebaseAnalytics.getInstance(MainApplication.sharedState.context).logEvent("Removedrug", bundle)
                val rvmState = vm.currentTreatment()
                // pos must be a valid index into drugs, or this throws.
                val drug = rvmState.drugs[pos]
                // An empty id cannot identify the drug, so it is removed by position. Otherwise
                // every entry with that id is removed and the id is queued in notes (the removed-drug ids).
                if (drug.id.isEmpty()) {
                    rvmState.drugs.removeAt(pos)
                } else {
                    rvmState.drugs.removeIf { it.id == drug.id }
                    rvmState.notes.add(drug.id)
                }
                nav.popBackStack()
            }
            else -> {
                vm.editMode.value = true
                // e.g. position 2 turns {nav_arg_index} in the route template into 2.
                nav.navigate(DorneRaConstants.treatmentEntry.route.replace("{nav_arg_index}", pos.toString()))
            }
        }
    }
}
