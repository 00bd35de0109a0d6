/*
 * One click handler type whose behaviour is chosen by an integer `kind`. Two untyped slots,
 * `first` and `second`, plus an `index` carry whatever that kind needs, and invoke casts them
 * back. Kind 0 resets a form entry and opens its detail route, kind 1 opens a treatment report for
 * a DorneRa record, and kind 2 removes an answer and bumps a counter. Kind 3 clears a flag and
 * records an index, kind 4 toggles one entry of an accordion, and any other kind launches
 * LandApplicationActivity. Callers must pass objects of exactly the types their kind casts to, or
 * a ClassCastException is thrown at click time.
 */
package com.application.dairy.diary.landapplication.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.application.dairy.diary.landapplication.LandApplicationActivity
import com.application.dairy.diary.login.presentation.PopUpNavigationOptions
import com.application.dairy.diary.login.presentation.PopUpNavigationOptionsAlt
import com.application.dairy.diary.monthlyhyginecheck.presentation.MhcViewModel
import app.syvano.DorneRa
import forms.FormEntryViewModel
import navigation.NavRoutes
import app.sync4.MainViewModel

class MultiActionLambda : () -> Unit {

    /**
     * Any value other than 0 to 4 falls through to the activity launch in the else branch.
     */
    private val kind: Int
    private val index: Int
    private val first: Any?
    private val second: Any?

    constructor(index: Int, saveEntryState: MutableState<Boolean>, selectedIndex: MutableState<Int>) {
        this.kind = 3
        this.index = index
        this.first = saveEntryState
        this.second = selectedIndex
    }

    /**
     * This overload and the next store the same fields; only the position of the Int among the
     * arguments tells them apart.
     */
    constructor(first: Any?, index: Int, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.index = index
        this.second = second
    }

    constructor(first: Any?, second: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The `{nav_arg_index}` placeholder is replaced case-sensitively; for example, index 4
            // turns it into "4" in the route.
            0 -> {
                val formViewModel = first as FormEntryViewModel
                formViewModel.selectedEntry.value = formViewModel.initialEntry
                (second as NavHostController).navigate(
                    NavRoutes.entryDetail.route.replace("{nav_arg_index}", index.toString(), false)
                )
            }
            1 -> {
                val dorneRa = first as DorneRa
                // An empty parentGuid is treated like null, so no diagnostics parameter is added.
                var diagId: String? = null
                if (!dorneRa.parentGuid.isNullOrEmpty()) {
                    diagId = dorneRa.parentGuid
                }

                var animalid = dorneRa.animalId
                // This falls back to birthId when animalId is null or empty; birthId itself may
                // still be null.
                if (animalid.isNullOrEmpty()) {
                    animalid = dorneRa.birthId
                }

                // For example, diagId D1 and animal A7 give "?diagnosticsid=D1&animalid=A7",
                // animal only gives "?animalid=A7", diagId only gives "?diagnosticsid=D1&", and
                // neither leaves "?".
                var uri = "?"
                if (diagId != null) {
                    uri = "?diagnosticsid=$diagId&"
                }
                if (animalid != null) {
                    uri = "${uri}animalid=$animalid"
                }

                val navController = second as NavHostController
                // The non-osam route is taken only when index is 1 and sickOutcome contains
                // "Treatment Added" with matching case. Every other case goes to the osam route
                // with the alternate pop-up options.
                if ((this.index == 1) && dorneRa.sickOutcome.contains("Treatment Added", false)) {
                    navController.navigate("reports_animal_treatment$uri", PopUpNavigationOptions)
                } else {
                    navController.navigate("reports_osam_animal_treatment$uri", PopUpNavigationOptionsAlt)
                }
            }
            2 -> {
                ((first as MhcViewModel).answerList.value as MutableList<*>).removeAt(index)
                val counter = second as MutableState<Int>
                counter.value = counter.value + 1
            }
            // This is the kind the first constructor sets.
            3 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Int>).value = index
            }
            4 -> {
                // Collapse every other entry, then toggle the selected one
                (first as List<Pair<*, MutableState<Boolean>>>).forEachIndexed { i, item ->
                    if (i != this.index) {
                        // The entry at this.index is skipped, so its toggle below flips its own
                        // previous value. For example, with three entries and index 1, entries 0
                        // and 2 become false and entry 1 flips. Nothing checks that `second` is
                        // the same pair as the list entry at index.
                        item.second.value = false
                    }
                }

                val selected = (second as Pair<*, MutableState<Boolean>>).second
                selected.value = !selected.value
            }
            else -> {
                // The context is used both to build the intent and to start it.
                val context = first as Context
                val intent = Intent(context, LandApplicationActivity::class.java)
                val vm = second as MainViewModel
                val farms = vm.farms.value
                // The farm is picked by selectedFarmIndex; an index outside the farms list throws.
                intent.putExtra("Aspire_Id", farms[vm.selectedFarmIndex.value].farmAspireId)
                // Only index 1 adds the grazing flag extra.
                if (index == 1) {
                    intent.putExtra("IS_FROM_ELRINEX_GRAZING", true)
                }
                // The access dates are keyed by the selected farm's aspire id. A missing key gives
                // an empty list, so this extra is always present.
                intent.putParcelableArrayListExtra(
                    "User_Access_Start_Date",
                    ArrayList(
                        vm.userAccessStartDates.value[vm.farms.value[vm.selectedFarmIndex.value].farmAspireId]
                            ?: emptyList()
                    )
                )

                // An Activity starts the screen with request code 115 so it can receive a result;
                // any other context starts it without one.
                if (context is Activity)
                    context.startActivityForResult(intent, 115)
                else
                    context.startActivity(intent)
            }
        }
    }
}
