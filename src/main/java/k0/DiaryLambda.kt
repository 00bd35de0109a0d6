package k0

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.dornera.ui.DorneRaViewModel
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.dornera.presentation.IntStateUpdater
import com.application.dairy.diary.dornera.presentation.TreatmentNavigationAction
import com.application.dairy.diary.dornera.presentation.TreatmentOptionContent
import com.application.dairy.diary.landapplication.LandApplicationActivity
import com.application.dairy.diary.landapplication.presentation.DropdownOptionSelectAction
import com.application.dairy.diary.landapplication.presentation.FormChangeCallback
import com.application.dairy.diary.nonrvm.NonRvmActivity
import com.application.dairy.diary.osam.OSAMActivity
import com.application.dairy.diary.osam.presentation.SaveAndNavigateLambda
import com.application.dairy.diary.wholeherdtreatment.WholeHerdTreatmentActivity
import com.application.dairy.diary.wholeherdtreatment.presentation.TreatmentSelectionHandler
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.TreatmentFormCallback
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.UnitSelectionCallback
import com.fonterra.dairydiary.beta1.R
import formcomponents.DropdownFields
import app.melvomex.Chemical as FirstRecordEntry
import app.melvomex.Feed as FourthRecordEntry
import app.melvomex.Effluent as SecondRecordEntry
import app.melvomex.Fertiliser as ThirdRecordEntry
import app.diary.elrinex.ElrinexViewModel as LandApplicationViewModel
import app.sync4.DiaryViewModel as NonRvmViewModel
import diagnostics.flow.OsamViewModel
import records.RecordItem
import records.RecordListViewModel
import recordsui.SaveRecordsAction
import textutils.TextFormat
import treatmentunits.TreatmentUnits
import wholeherdform.DoseUnitState
import wholeherdform.RecentProductsState
import wholeherdform.RecentSelectionState
import wholeherdform.TreatmentUnitsState
import wholeherdform.UnitsFieldState
import app.treatment.sync.TreatmentPlanViewModel as WholeHerdTreatmentViewModel
import java.util.Locale

/**
 * One lambda class with arity three whose behaviour is chosen by caseIndex. Cases 3, 4, 8, 9 and
 * 12 to 16 render list items, cases 2, 5, 6, 7 and 11 finish an activity with a result and 10 draws
 * dropdown options (the Compose cases 0, 1 and the tab indicator are in DiaryComposeLambda).
 */
@Suppress("UNCHECKED_CAST")
class t_2 : kotlin.jvm.internal.l_2<Any?>, oq.f_2 {
    @JvmField
    val caseIndex: Int

    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, caseIndex: Int) : super(3) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Same fields as the first constructor, with the list taking the tertiary slot.
     */
    constructor(list: List<*>, primary: Any?, secondary: Any?, caseIndex: Int) : super(3) {
        this.caseIndex = caseIndex
        tertiary = list
        this.primary = primary
        this.secondary = secondary
    }

    fun itemContent(scope: a0.g_2, composer: i_2, changed: Int) {
        val companion = v0.i_2.d
        when (caseIndex) {
            3 -> {
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val modifier = eg.a_2.i0(primary as v0.l_2, 12f, 0.0f, 2)
                val options = com.bumptech.glide.f_2.y0("Farm", "Vet")
                val viewModel = secondary as DorneRaViewModel
                DropdownFields.dropdownField(
                    modifier, "ADMINISTERED BY", options, (viewModel.pageIndex.value as Number).toInt(), false, 0, 0,
                    IntStateUpdater(viewModel, 0), tertiary as a1_2<*>, false,
                    null, null, composer, 100663734, 0, 3696
                )
            }
            4 -> {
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
                val modifier = eg.a_2.j0(primary as v0.l_2, horizontal, top, horizontal, bottom)
                val viewModel = secondary as DorneRaViewModel
                // Save needs administeredBy to be 0 or 1, the indexes of "Farm" and "Vet" in the
                // case 3 dropdown. It also needs at least one selected item and non-empty required
                // text. With two or more selected items, the combined primary text and the
                // secondary field text must both be non-empty. For example, two items selected
                // with an empty secondary field leaves Save disabled.
                val saveEnabled = ((viewModel.pageIndex.value as Number).toInt() == 0 ||
                        (viewModel.pageIndex.value as Number).toInt() == 1) &&
                        viewModel.selectedItems.isNotEmpty() &&
                        (viewModel.requiredText.value as CharSequence).length > 0 &&
                        !(viewModel.selectedItems.size > 1 && (TextFormat.combine(
                            (viewModel.primaryField.value as a2.f0_2).a.d, viewModel.primaryPrefix.value as String,
                            "", viewModel.primarySuffix.value as String
                        ).length == 0 || (viewModel.secondaryField.value as a2.f0_2).a.d.length == 0))
                kotlinx.coroutines.c0_2.m(
                    modifier, "Save",
                    TreatmentNavigationAction(4, viewModel, tertiary as oq.e_2), saveEnabled,
                    0L, 0L, 0L, null, false, composer, 48, 496
                )
            }
            8 -> {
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
                kotlinx.coroutines.c0_2.m(
                    eg.a_2.j0(primary as v0.l_2, horizontal, top, horizontal, bottom), "Save",
                    SaveAndNavigateLambda(0, secondary as OsamViewModel, tertiary as oq.e_2), false,
                    0L, 0L, 0L, null, false, composer, 48, 504
                )
            }
            9 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                val modifier = eg.a_2.k0(companion, 0.0f, 32f, 12f, 20f, 1)
                val viewModel = primary as RecordListViewModel
                val records = viewModel.records.value as Iterable<*>
                // Saving needs at least one record that is not marked as deleted
                val saveEnabled = records.any { (it as RecordItem).status != "deleted" }
                // With no records at all, any() returns false, so Save also stays disabled for an
                // empty list.
                kotlinx.coroutines.c0_2.m(
                    modifier, "Save", SaveRecordsAction(viewModel, secondary as a1_2<*>, tertiary as i4.z_2, 1), saveEnabled,
                    0L, 0L, 0L, null, false, composer, 54, 496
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
                val title = sm.a_2.N(R.string.units, composer).uppercase(Locale.ROOT)
                val units: List<Any?> = TreatmentUnits.UNITS
                val fieldState = secondary as UnitsFieldState
                // indexOf gives -1 when the current unit is not one of UNITS, so the dropdown gets
                // -1 as its selected index.
                val selectedIndex = units.indexOf(fieldState.unit.value)
                val amountText = (fieldState.amount.value as a2.f0_2).a.d
                val enabled = !xq.m_2.b1(amountText)
                DropdownFields.dropdownField(
                    modifier, title, units, selectedIndex, false, 0, 0,
                    TreatmentSelectionHandler(fieldState, 1), null, enabled, null,
                    tertiary as y0.e_2, composer, 518, 64, 1392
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
                val state = secondary as DoseUnitState
                // The stored dose unit passes through l1 with "Tube(s)" and "tube" before the
                // lookup. indexOf gives -1 when the result matches no entry in DOSE_UNITS.
                val selectedIndex = doseUnits.indexOf(xq.m_2.l1(state.doseUnit.value as String, "Tube(s)", "tube", false))
                val callback = TreatmentFormCallback(state, 0)
                DropdownFields.focusableDropdownField(
                    selectedIndex, 4, 0, 0, 1075339782, 160, composer, modifier, tertiary as y0.e_2, title, doseUnits,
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
                val modifier = eg.a_2.k0(primary as v0.l_2, 0.0f, 0.0f, 0.0f, 0f, 7)
                val title = sm.a_2.N(R.string.units, composer)
                val units: List<Any?> = TreatmentUnits.UNITS
                val state = secondary as TreatmentUnitsState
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
                DropdownFields.dropdownField(
                    modifier, title, units, selectedIndex, false, 0, 0, remembered as oq.c_2, null, false,
                    null, tertiary as y0.e_2, composer, 518, 64, 1904
                )
            }
        }
    }

    /**
     * previousEntry may be null. The bundle is then null, and the result intent carries only the
     * flags set below.
     */
    fun finishWithResult(entry: i4.k_2, composer: i_2) {
        val previousEntry = (primary as i4.z_2).h()
        val bundle: Bundle? = previousEntry?.f
        when (caseIndex) {
            2 -> {
                val intent = diagnosticsResult(bundle)
                val viewModel = secondary as DorneRaViewModel
                intent.putExtra("isfromosam", viewModel.isFromOsam)
                intent.putExtra("REMOVE_AT", viewModel.removeAt)
                // The flag is cleared only after its value has been copied into the intent, so
                // this result still reports it but a later result starts from false.
                viewModel.removeAt = false
                val activity: Activity = tertiary as DorneRaActivity
                // -1 is Activity.RESULT_OK. setResult must come before finish() for the caller to
                // receive this intent.
                activity.setResult(-1, intent)
                activity.finish()
            }
            5 -> {
                val guid = bundle?.getString("LA_EXTERNAL_GUID__C")
                val intent = Intent()
                // The GUID is forwarded only when the previous arguments hold one.
                if (guid != null) {
                    intent.putExtra("LA_EXTERNAL_GUID__C", guid)
                }
                val form = (secondary as LandApplicationViewModel).uiState
                // LA_RECORD_TYPE is 1 to 4 by the type of the current entry. It is left out when
                // nothing is selected or the entry matches none of the four types.
                if (form.flowType != null) {
                    when (form.flowType) {
                        is FirstRecordEntry -> intent.putExtra("LA_RECORD_TYPE", 1)
                        is SecondRecordEntry -> intent.putExtra("LA_RECORD_TYPE", 2)
                        is ThirdRecordEntry -> intent.putExtra("LA_RECORD_TYPE", 3)
                        is FourthRecordEntry -> intent.putExtra("LA_RECORD_TYPE", 4)
                    }
                }
                val activity: Activity = tertiary as LandApplicationActivity
                activity.setResult(-1, intent)
                activity.finish()
            }
            6 -> {
                val intent = diagnosticsResult(bundle)
                val viewModel = secondary as NonRvmViewModel
                intent.putExtra("REMOVE_NON_RVM", viewModel.removeNonRvm)
                viewModel.removeNonRvm = false
                val activity: Activity = tertiary as NonRvmActivity
                activity.setResult(-1, intent)
                activity.finish()
            }
            7 -> {
                val intent = diagnosticsResult(bundle)
                val viewModel = secondary as OsamViewModel
                intent.putExtra("REMOVE_OSAM", viewModel.removeOsam)
                viewModel.removeOsam = false
                val activity: Activity = tertiary as OSAMActivity
                activity.setResult(-1, intent)
                activity.finish()
            }
            else -> {
                val intent = diagnosticsResult(bundle)
                val viewModel = secondary as WholeHerdTreatmentViewModel
                intent.putExtra("REMOVE_WHT", viewModel.removeWht)
                viewModel.removeWht = false
                val activity: Activity = tertiary as WholeHerdTreatmentActivity
                activity.setResult(-1, intent)
                activity.finish()
            }
        }
    }

    // Copies the diagnostics, and the animal ids when present, from the previous screen's arguments
    private fun diagnosticsResult(bundle: Bundle?): Intent {
        // Animal ids are copied only when DIAGNOSTICS is present too. A null or empty ANIMAL_IDS
        // list is not copied.
        val diagnostics = bundle?.getStringArrayList("DIAGNOSTICS")
        val intent = Intent()
        if (bundle != null && diagnostics != null) {
            intent.putStringArrayListExtra("DIAGNOSTICS", diagnostics)
            val animalIds: Collection<String>? = bundle.getStringArrayList("ANIMAL_IDS")
            if (!animalIds.isNullOrEmpty()) {
                intent.putStringArrayListExtra("ANIMAL_IDS", bundle.getStringArrayList("ANIMAL_IDS"))
            }
        }
        return intent
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyMarker = be.a_2.h
        val unit = cq.n_2.a
        return when (caseIndex) {
            2, 5, 6, 7, 11 -> {
                finishWithResult(p1 as i4.k_2, p2 as i_2)
                unit
            }
            3, 4, 8, 9, 12, 13, 14, 15, 16 -> {
                itemContent(p1 as a0.g_2, p2 as i_2, (p3 as Number).toInt())
                unit
            }
            10 -> {
                val composer = p2 as i_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return unit
                    }
                }
                val options = (primary as a1_2<*>).value as Iterable<*>
                val selectedIndex = secondary as a1_2<*>
                val expanded = tertiary as a1_2<*>
                options.forEachIndexed { index, option ->
                    val label = option as String
                    val composerImpl = composer as w_2
                    composerImpl.d0(1618982084)
                    // "or" is used instead of "||" so that all three e calls run on every pass and
                    // in the same order. The action is rebuilt when index, selectedIndex or
                    // expanded changes.
                    val statesChanged = composerImpl.e(selectedIndex) or composerImpl.e(expanded)
                    val shouldUpdate = composerImpl.e(index) or statesChanged
                    var remembered = composerImpl.G()
                    if (shouldUpdate || remembered === emptyMarker) {
                        remembered = DropdownOptionSelectAction(index, selectedIndex, expanded)
                        composerImpl.q0(remembered)
                    }
                    composerImpl.s(false)
                    ak.c_2.l(
                        remembered as oq.a_2, null, false, null, null,
                        com.bumptech.glide.d_2.y(composerImpl, 43981513, TreatmentOptionContent(index, label, expanded as androidx.compose.runtime.MutableState<Int>)),
                        composerImpl, 196608, 30
                    )
                    // A divider follows every option, the last one included.
                    ak.c_2.j(null, bm.f_2.p(R.color.grey_theme, composerImpl), 0.0f, 0.0f, composerImpl, 0, 13)
                }
                unit
            }
            else -> unit
        }
    }
}
