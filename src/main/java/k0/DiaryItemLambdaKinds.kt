/*
 * Draws one row of a form list, chosen by a kind index: kind 8 is a Save button, 12 and 14 are
 * recently-used lists, and 13, 15 and 16 are unit dropdowns. invoke passes its three arguments to
 * itemContent, which branches on caseIndex. Each branch casts primary, secondary and tertiary to
 * the types that kind expects, so every instance must be built with objects that match its index
 * or the casts throw ClassCastException. Each branch runs the same early-return check on the
 * change flags, then builds a modifier, a title and a selected index and hands them to a shared
 * field or button.
 */
package k0

import com.application.dairy.diary.landapplication.presentation.FormChangeCallback
import com.application.dairy.diary.osam.presentation.SaveAndNavigateLambda
import com.application.dairy.diary.wholeherdtreatment.presentation.TreatmentSelectionHandler
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.TreatmentFormCallback
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.UnitSelectionCallback
import com.fonterra.dairydiary.beta1.R
import formcomponents.DropdownFields
import diagnostics.flow.OsamViewModel
import treatmentunits.TreatmentUnits
import wholeherdform.DoseUnitState
import wholeherdform.RecentProductsState
import wholeherdform.RecentSelectionState
import wholeherdform.TreatmentUnitsState
import wholeherdform.UnitsFieldState
import app.treatment.sync.TreatmentPlanViewModel as WholeHerdTreatmentViewModel
import java.util.Locale

/**
 * Kinds 8 and 12 to 16 of k0.DiaryItemLambda (the list items of k0.t_2), moved text kept: nothing
 * builds them. Kind 8 is the OSAM form's Save (its SaveAndNavigateLambda is held out: it reads
 * MainViewModel names no class has); 12 to 16 are the whole-herd form's rows, whose states
 * (wholeherdform.*), TreatmentUnits and callbacks (UnitSelectionCallback) are in no file; held out.
 */
@Suppress("UNCHECKED_CAST")
class DiaryItemLambdaKinds(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.l_2<Any?>(3), oq.f_2 {

    /**
     * The composer must be a w_2 instance wherever it is cast: whenever the flag check matches,
     * and always in the else branch's remembered lookup.
     */
    fun itemContent(scope: a0.g_2, composer: i_2, changed: Int) {
        // Only case 12 builds its modifier on this value. Cases 13 and 15 and the else branch
        // start from primary cast to v0.l_2, and case 14 passes no modifier at all.
        val companion = v0.i_2.d
        when (caseIndex) {
            8 -> {
                // The mask 0x51 keeps bits 0, 4 and 6 of changed. With changed = 16 the test
                // holds, and if D() returns true, X() runs and nothing is drawn. With changed = 17
                // the masked result is 17, so the row is drawn.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val top = 24f
                val horizontal = 12f
                val bottom = 25f
                // c0_2.m's long form forwards only modifier, text, onClick and enabled. The 0L
                // colours, the null shape and the flags 48 and 504 therefore do not change the
                // button. Here enabled is passed as the literal false.
                kotlinx.coroutines.c0_2.m(
                    eg.a_2.j0(primary as v0.l_2, horizontal, top, horizontal, bottom), "Save",
                    SaveAndNavigateLambda(0, secondary as OsamViewModel, tertiary as oq.e_2), false,
                    0L, 0L, 0L, null, false, composer, 48, 504
                )
            }
            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val modifier = eg.a_2.k0(companion, 0.0f, 12f, 7f, 0.0f, 9)
                val title = sm.a_2.N(R.string.recently_used, composer)
                // In this kind primary is the whole-herd view model and tertiary is the
                // FormChangeCallback. Case 14 swaps those roles: it takes the callback from
                // primary and the list from tertiary.
                val recentlyUsed = (primary as WholeHerdTreatmentViewModel).recentlyUsed
                val selection = (secondary as RecentSelectionState).selection
                e0.g1_2.e(
                    modifier, title, recentlyUsed, tertiary as FormChangeCallback, selection, null, null, false, false,
                    false, null, null, false, false, 0L, composer, 518, 0, 32736
                )
            }
            13 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val modifier = eg.a_2.k0(primary as v0.l_2, 0.0f, 0.0f, 0.0f, 0f, 7)
                // Locale.ROOT makes the upper-casing the same under every device locale. The else
                // branch shows its units title without upper-casing.
                val title = sm.a_2.N(R.string.units, composer).uppercase(Locale.ROOT)
                val units: List<Any?> = TreatmentUnits.UNITS
                val fieldState = secondary as UnitsFieldState
                // indexOf gives -1 when the current unit is not one of UNITS, so the dropdown gets
                // -1 as its selected index.
                val selectedIndex = units.indexOf(fieldState.unit.value)
                val amountText = (fieldState.amount.value as a2.f0_2).a.d
                // enabled is recomputed on each call from the amount text, and is true only when
                // b1 returns false for that text.
                val enabled = !xq.m_2.b1(amountText)
                DropdownFields.dropdownField(
                    modifier, title, units, selectedIndex, false, 0, 0,
                    TreatmentSelectionHandler(fieldState, 1), null, enabled, null,
                    tertiary as androidx.compose.ui.focus.FocusManager, composer, 518, 64, 1392
                )
            }
            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val title = sm.a_2.N(R.string.recently_used, composer)
                val list = tertiary as List<*>
                val callback = primary as FormChangeCallback
                val state = secondary as RecentProductsState
                // The eighth argument is true when the state's item list is empty, and it is read
                // fresh on every call.
                e0.g1_2.e(
                    null, title, list, callback, state.selectedItem, state.itemSelection, null,
                    (state.items.value as List<*>).isEmpty(), false, false,
                    state.itemAction, null, true, false, 0L, composer, 805306880, 384, 26945
                )
            }
            15 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val modifier = eg.a_2.k0(primary as v0.l_2, 0.0f, 0.0f, 0.0f, 0f, 7)
                val title = sm.a_2.N(R.string.dose_unit, composer)
                val doseUnits: List<Any?> = TreatmentUnits.DOSE_UNITS
                // secondary must be a DoseUnitState whose doseUnit value is a String. The cast
                // throws if that value is null or of another type.
                val state = secondary as DoseUnitState
                // The stored dose unit passes through l1 with "Tube(s)" and "tube" before the
                // lookup. indexOf gives -1 when the result matches no entry in DOSE_UNITS.
                val selectedIndex = doseUnits.indexOf(xq.m_2.l1(state.doseUnit.value as String, "Tube(s)", "tube", false))
                // A new TreatmentFormCallback is built on every call. The else branch instead
                // keeps its UnitSelectionCallback across calls while its state is unchanged.
                val callback = TreatmentFormCallback(state, 0)
                DropdownFields.focusableDropdownField(
                    selectedIndex, 4, 0, 0, 1075339782, 160, composer, modifier, tertiary as androidx.compose.ui.focus.FocusManager, title, doseUnits,
                    callback, true
                )
            }
            else -> {
                // Case 16 and any other unlisted index reach this branch.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // Cases 13 and 15 and this branch build the same modifier from primary, with
                // identical arguments.
                val modifier = eg.a_2.k0(primary as v0.l_2, 0.0f, 0.0f, 0.0f, 0f, 7)
                val title = sm.a_2.N(R.string.units, composer)
                val units: List<Any?> = TreatmentUnits.UNITS
                val state = secondary as TreatmentUnitsState
                // As in case 13, a unit that is missing from UNITS gives -1.
                val selectedIndex = units.indexOf(state.unit.value)
                val composerImpl = composer as w_2
                // d0 and the matching s(false) bracket the remembered lookup, so keep them paired
                // and in this order. The callback is rebuilt only when e(state) returns true or
                // G() hands back the be.a_2.h marker. Otherwise the earlier instance is reused.
                composerImpl.d0(1157296644)
                val stateChanged = composerImpl.e(state)
                var remembered = composerImpl.G()
                if (stateChanged || remembered === be.a_2.h) {
                    remembered = UnitSelectionCallback(state, 2)
                    composerImpl.q0(remembered)
                }
                composerImpl.s(false)
                // The remembered value is cast to (Int) -> Unit, so UnitSelectionCallback must be
                // usable as that function type or this line throws.
                DropdownFields.dropdownField(
                    modifier, title, units, selectedIndex, false, 0, 0, remembered as (Int) -> Unit, null, false,
                    null, tertiary as androidx.compose.ui.focus.FocusManager, composer, 518, 64, 1904
                )
            }
        }
    }

    /**
     * p1 must be an a0.g_2, p2 an i_2 and p3 a Number. Indexes outside the six listed return the
     * unit value without drawing anything. As a result, the only index that reaches itemContent's
     * else branch from here is 16.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = cq.n_2.a
        return when (caseIndex) {
            8, 12, 13, 14, 15, 16 -> {
                itemContent(p1 as a0.g_2, p2 as i_2, (p3 as Number).toInt())
                unit
            }
            else -> unit
        }
    }
}
