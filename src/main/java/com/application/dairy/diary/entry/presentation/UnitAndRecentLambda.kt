/*
 * Draws one of three form pieces by variant: a dose-unit picker over FarmConstants.massUnits, a
 * recently-used list taken from DiaryViewModel.recentlyUsed, or a recently-used list driven by a
 * RecentItemsState. Every branch reads its label from string resources through the composer and
 * passes its selection callback on. Picking an item therefore goes to DoseUnitChangeAction or to
 * the supplied FormChangeCallback.
 */
package com.application.dairy.diary.entry.presentation

import a0.g_2
import com.application.dairy.diary.landapplication.presentation.FormChangeCallback
import com.fonterra.dairydiary.beta1.R
import app.dairy.support.FarmConstants
import k0.i_2
import k0.w_2
import kotlin.jvm.internal.Lambda
import app.form.DosageState
import state.RecentItemsState
import app.form.SelectionState
import app.sync4.DiaryViewModel as NonRvmViewModel

/**
 * The three untyped fields are cast per variant: variant 0 needs a modifier, DosageState and
 * FocusManager; variant 1 needs NonRvmViewModel, SelectionState and FormChangeCallback; others need a
 * list, FormChangeCallback and RecentItemsState.
 */
class UnitAndRecentLambda(
    val viewModel: Any,
    val formState: Any,
    val extra: Any,
    val variant: Int,
) : Lambda<Unit>(3),
    Function3<g_2, i_2, Int, Unit> {
    override fun invoke(
        scope: g_2,
        composer: i_2,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                val modifier = eg.a_2.k0(viewModel as v0.l_2, 0f, 0f, 0f, 0f, 7)
                val label = sm.a_2.N(R.string.dose_unit, composer)
                val units = FarmConstants.massUnits
                val state = formState as DosageState
                // The stored unit is matched after a case-sensitive swap of "Tube(s)" for "tube",
                // so "Tube(s)" is looked up as "tube"; a unit absent from massUnits gives index
                // -1.
                val selectedIndex = units.indexOf((state.unit.value as String).replace("Tube(s)", "tube", false))
                // Reuses the remembered unit callback while the state stays the same
                val composerImpl = composer as w_2
                composerImpl.d0(1157296644)
                val stateChanged = composerImpl.e(state)
                var onUnitSelected = composerImpl.G()
                // A new DoseUnitChangeAction is created and stored only when the state changed or
                // the slot holds be.a_2.h. The stored value must be an (Int) -> Unit for the cast
                // below.
                if (stateChanged || onUnitSelected == be.a_2.h) {
                    onUnitSelected = DoseUnitChangeAction(state, 1)
                    composerImpl.q0(onUnitSelected)
                }
                composerImpl.s(false)
                UnitSelector(
                    selectedIndex, 4, 0, 0, 1075339782, 160, composer, modifier,
                    extra as androidx.compose.ui.focus.FocusManager, label, units, onUnitSelected as (Int) -> Unit, true
                )
            }

            1 -> {
                val modifier = eg.a_2.k0(v0.i_2.d, 0f, 12f, 7f, 0f, 9)
                val title = sm.a_2.N(R.string.recently_used, composer)
                // Variant 1 shows the view model's recentlyUsed list, with
                // SelectionState.selection passed as the current choice.
                val list = (viewModel as NonRvmViewModel).recentlyUsed
                val recentlySelected = (formState as SelectionState).selection
                e0.g1_2.e(
                    modifier, title, list, extra as FormChangeCallback, recentlySelected,
                    null, null, false, false, false, null, null, false, false, 0L, composer,
                    518, 0, 32736
                )
            }

            else -> {
                val title = sm.a_2.N(R.string.recently_used, composer)
                val list = viewModel as List<*>
                val onSelected = formState as FormChangeCallback
                val recentState = extra as RecentItemsState
                // The empty flag comes from recentState.items being empty rather than from list.
                // The selection, selectedItem and searchQuery also all come from recentState.
                e0.g1_2.e(
                    null, title, list, onSelected, recentState.selection, recentState.selectedItem,
                    null, (recentState.items.value as List<*>).isEmpty(), false, false,
                    recentState.searchQuery, null, true, false, 0L, composer,
                    805306880, 384, 26945
                )
            }
        }
    }
}
