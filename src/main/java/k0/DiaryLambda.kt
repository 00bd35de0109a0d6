/*
 * Finishes one of five diary activities with a result, or draws a list of dropdown options,
 * depending on caseIndex. invoke is the entry point: it sends cases 2, 5, 6, 7 and 11 to
 * finishWithResult, runs the option loop for case 10 and returns Unit for every other index.
 * finishWithResult reads the previous entry's Bundle through primary and builds an Intent, for
 * most cases via diagnosticsResult. It then copies and clears a removal flag on the view model in
 * secondary, sets RESULT_OK on the activity in tertiary and finishes it. The three untyped fields
 * are cast differently per case, so each caseIndex must be constructed with objects of the
 * matching types.
 */
package k0

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.dornera.ui.DorneRaViewModel
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.dornera.presentation.TreatmentOptionContent
import com.application.dairy.diary.landapplication.LandApplicationActivity
import com.application.dairy.diary.landapplication.presentation.DropdownOptionSelectAction
import com.application.dairy.diary.nonrvm.NonRvmActivity
import com.application.dairy.diary.osam.OSAMActivity
import com.application.dairy.diary.wholeherdtreatment.WholeHerdTreatmentActivity
import com.fonterra.dairydiary.beta1.R
import app.melvomex.Chemical as FirstRecordEntry
import app.melvomex.Feed as FourthRecordEntry
import app.melvomex.Effluent as SecondRecordEntry
import app.melvomex.Fertiliser as ThirdRecordEntry
import app.diary.elrinex.ElrinexViewModel as LandApplicationViewModel
import app.sync4.DiaryViewModel as NonRvmViewModel
import diagnostics.flow.OsamViewModel
import app.treatment.sync.TreatmentPlanViewModel as WholeHerdTreatmentViewModel

/**
 * One lambda class with arity three whose behaviour is chosen by caseIndex. Cases 2, 5, 6, 7 and 11
 * finish an activity with a result and 10 draws dropdown options (the Compose cases 0, 1 and the tab
 * indicator are in DiaryComposeLambda, the list item cases 3, 4, 8, 9 and 12 to 16 in
 * DiaryItemLambda).
 */
@Suppress("UNCHECKED_CAST")
class t_2 : kotlin.jvm.internal.l_2<Any?>, oq.f_2 {
    /**
     * Fixed at construction and read by both invoke and finishWithResult to pick the branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Untyped on purpose: the same three slots hold an entry source, view model and activity for
     * the finishing cases, or three a1_2 states for case 10.
     */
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
     * The list goes into tertiary, so with this constructor primary and secondary keep their roles
     * and the list takes the third slot.
     */
    constructor(list: List<*>, primary: Any?, secondary: Any?, caseIndex: Int) : super(3) {
        this.caseIndex = caseIndex
        tertiary = list
        this.primary = primary
        this.secondary = secondary
    }

    fun finishWithResult(entry: i4.k_2, composer: i_2) {
        // When h() returns null the bundle is null, and the result then carries no diagnostics,
        // animal ids or GUID.
        val previousEntry = (primary as i4.z_2).h()
        val bundle: Bundle? = previousEntry?.f
        when (caseIndex) {
            2 -> {
                val intent = diagnosticsResult(bundle)
                val viewModel = secondary as DorneRaViewModel
                // removeAt is copied first and only then reset to false, so the Intent keeps the
                // old value while the view model no longer holds true.
                intent.putExtra("isfromosam", viewModel.isFromOsam)
                intent.putExtra("REMOVE_AT", viewModel.removeAt)
                viewModel.removeAt = false
                val activity: Activity = tertiary as DorneRaActivity
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            5 -> {
                val guid = bundle?.getString("LA_EXTERNAL_GUID__C")
                val intent = Intent()
                // The GUID extra is added only when the previous bundle had one; otherwise the
                // Intent has no GUID.
                if (guid != null) {
                    intent.putExtra("LA_EXTERNAL_GUID__C", guid)
                }
                val form = (secondary as LandApplicationViewModel).uiState
                // Maps the flow subtype to a number, for example a ThirdRecordEntry (Fertiliser)
                // flow puts LA_RECORD_TYPE 3; any other flowType adds no record type.
                if (form.flowType != null) {
                    when (form.flowType) {
                        is FirstRecordEntry -> intent.putExtra("LA_RECORD_TYPE", 1)
                        is SecondRecordEntry -> intent.putExtra("LA_RECORD_TYPE", 2)
                        is ThirdRecordEntry -> intent.putExtra("LA_RECORD_TYPE", 3)
                        is FourthRecordEntry -> intent.putExtra("LA_RECORD_TYPE", 4)
                    }
                }
                val activity: Activity = tertiary as LandApplicationActivity
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            6 -> {
                val intent = diagnosticsResult(bundle)
                val viewModel = secondary as NonRvmViewModel
                intent.putExtra("REMOVE_NON_RVM", viewModel.removeNonRvm)
                viewModel.removeNonRvm = false
                val activity: Activity = tertiary as NonRvmActivity
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            7 -> {
                val intent = diagnosticsResult(bundle)
                val viewModel = secondary as OsamViewModel
                intent.putExtra("REMOVE_OSAM", viewModel.removeOsam)
                viewModel.removeOsam = false
                val activity: Activity = tertiary as OSAMActivity
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            else -> {
                // In invoke only caseIndex 11 reaches this branch.
                val intent = diagnosticsResult(bundle)
                val viewModel = secondary as WholeHerdTreatmentViewModel
                intent.putExtra("REMOVE_WHT", viewModel.removeWht)
                viewModel.removeWht = false
                val activity: Activity = tertiary as WholeHerdTreatmentActivity
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }

    // Copies the diagnostics, and the animal ids when present, from the previous screen's arguments
    private fun diagnosticsResult(bundle: Bundle?): Intent {
        val diagnostics = bundle?.getStringArrayList("DIAGNOSTICS")
        val intent = Intent()
        // Both must be present: a null bundle or one without DIAGNOSTICS gives an Intent with no
        // extras, and ANIMAL_IDS is then not copied even if the bundle has it.
        if (bundle != null && diagnostics != null) {
            intent.putStringArrayListExtra("DIAGNOSTICS", diagnostics)
            val animalIds: Collection<String>? = bundle.getStringArrayList("ANIMAL_IDS")
            // An empty ANIMAL_IDS list is left out instead of being sent as an empty extra.
            if (!animalIds.isNullOrEmpty()) {
                intent.putStringArrayListExtra("ANIMAL_IDS", bundle.getStringArrayList("ANIMAL_IDS"))
            }
        }
        return intent
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Compared by identity with what G() returns, to tell whether a stored value exists yet.
        val emptyMarker = be.a_2.h
        val unit = cq.n_2.a
        return when (caseIndex) {
            2, 5, 6, 7, 11 -> {
                // p3 is not read in these cases, and a wrong type in p1 or p2 fails the cast here.
                finishWithResult(p1 as i4.k_2, p2 as i_2)
                unit
            }
            10 -> {
                val composer = p2 as i_2
                val changed = (p3 as Number).toInt()
                // 0x51 keeps bits 64, 16 and 1, so changed 16 gives 16 and reaches the D() check,
                // while changed 17 gives 17 and always draws.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return unit
                    }
                }
                // primary's value must be an Iterable of Strings; an empty one draws nothing and
                // still returns Unit.
                val options = (primary as a1_2<*>).value as Iterable<*>
                val selectedIndex = secondary as a1_2<*>
                val expanded = tertiary as a1_2<*>
                options.forEachIndexed { index, option ->
                    val label = option as String
                    val composerImpl = composer as w_2
                    composerImpl.d0(1618982084)
                    // Uses or rather than ||, so every e() call runs on each option regardless of
                    // earlier results.
                    val statesChanged = composerImpl.e(selectedIndex) or composerImpl.e(expanded)
                    val shouldUpdate = composerImpl.e(index) or statesChanged
                    var remembered = composerImpl.G()
                    // The action is rebuilt and stored through q0 only when an e() check returned
                    // true or nothing was stored yet; otherwise the stored object is reused.
                    if (shouldUpdate || remembered === emptyMarker) {
                        remembered = DropdownOptionSelectAction(index, selectedIndex, expanded)
                        composerImpl.q0(remembered)
                    }
                    composerImpl.s(false)
                    // selectedIndex is cast to MutableState<Int> for the content, so the a1_2 in
                    // secondary must really be one.
                    ak.c_2.l(
                        remembered as oq.a_2, null, false, null, null,
                        com.bumptech.glide.d_2.y(composerImpl, 43981513, TreatmentOptionContent(index, label, selectedIndex as androidx.compose.runtime.MutableState<Int>)),
                        composerImpl, 196608, 30
                    )
                    // Runs after each option, passing the grey_theme colour resolved through
                    // bm.f_2.p.
                    ak.c_2.j(null, bm.f_2.p(R.color.grey_theme, composerImpl), 0.0f, 0.0f, composerImpl, 0, 13)
                }
                unit
            }
            else -> unit
        }
    }
}
