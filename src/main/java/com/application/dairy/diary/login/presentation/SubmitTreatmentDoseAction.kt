/*
 * Click action that starts adding a dose for the selected treatment records. It launches a uiState
 * update, applies the season filter to the records and diagnostics, logs three start events,
 * stores the dose count and then navigates to the give-dose route for the animal.
 */
package com.application.dairy.diary.login.presentation

import app.treatment.ui.AppUtils.Companion.setSeasonFilter
import i4.o_2
import i4.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import app.sync3.AllTreatmentModel
import app.sync4.DiaryViewModel

class SubmitTreatmentDoseAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: DiaryViewModel,
    private val selectedRecords: AllTreatmentModel,
    private val isEidSame: Boolean,
    private val showOnAgeMap: LinkedHashMap<*, *>,
    private val navController: z_2,
    private val invocation: String,
    private val uiState: g0.u6_2
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            // This is only launched, not awaited, so it may run after the navigation below.
            g0.u6_2.b(uiState, 0)
        }
        // Only the first element of each atDosePair pair is kept, and an empty atDosePair gives an
        // empty records list.
        val records = selectedRecords.atDosePair.map { it.first }
        setSeasonFilter(viewModel, records, selectedRecords.diagnostics, isEidSame, null)
        c0_2.r0("AddTreatmentDoseStarted")
        c0_2.r0("AddTreatmentDoseStartedMultiAnimal")
        c0_2.r0("AddDoseStarted")
        // doseCount takes the number of entries in showOnAgeMap, not the number of records.
        viewModel.doseCount = showOnAgeMap.size
        // This substitutes the animal text for {animalid}. When isEidSame is false, invocation
        // first goes through u.i_2.g with "COW ", and otherwise it is used unchanged.
        val route = xq.m_2.l1(
            "GIVE_DOSE/{animalid}/",
            "{animalid}",
            if (!isEidSame) u.i_2.g("COW ", invocation) else invocation,
            false
        )
        o_2.l(navController, route, null, 6)
    }
}
