/*
 * Holds a three-argument function object that draws one list row chosen by caseIndex. Case 3 is a
 * dropdown over the options Farm and Vet, and cases 4 and 9 are Save buttons whose enabled flag
 * comes from view-model state. invoke casts its arguments to scope, composer and change flags and
 * forwards them to itemContent for cases 3, 4 and 9. It returns Unit for every index, so any other
 * index draws nothing. primary, secondary and tertiary carry each case's modifier, view model and
 * callbacks, and their types differ by case.
 */
package k0

import app.dornera.ui.DorneRaViewModel
import com.application.dairy.diary.dornera.presentation.IntStateUpdater
import com.application.dairy.diary.dornera.presentation.TreatmentNavigationAction
import formcomponents.DropdownFields
import app.fenmevex.PhotoData as RecordItem
import app.fenmevex.PhotoViewModel as RecordListViewModel
import app.calnevex.CalneVexSaveAction as SaveRecordsAction
import textutils.TextFormat

/**
 * The list item kinds of k0.t_2 (3, 4 and 9: the treatment form's ADMINISTERED BY and Save rows and
 * the record list's Save), moved out of it with their text unchanged. Kinds 8 (OSAM Save) and 12 to 16
 * (whole-herd rows) are in the held-out DiaryItemLambdaKinds.
 */
@Suppress("UNCHECKED_CAST")
class DiaryItemLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.l_2<Any?>(3), oq.f_2 {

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
                // The dropdown's selected index is pageIndex's value, and changes go through
                // IntStateUpdater(viewModel, 0).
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
                // Save is enabled only when pageIndex is 0 or 1, at least one item is selected and
                // requiredText is not empty. With more than one selected item, the combined
                // primary text and secondaryField's text must both be non-empty too. For example,
                // page 1 with two items, requiredText "x" and an empty combined text gives false;
                // one item with the same values gives true.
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
                    TreatmentNavigationAction(4, viewModel, tertiary as Function2<*, *, *>), saveEnabled,
                    0L, 0L, 0L, null, false, composer, 48, 496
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
                // This row builds its modifier from the companion, because primary holds the view
                // model here.
                val modifier = eg.a_2.k0(companion, 0.0f, 32f, 12f, 20f, 1)
                val viewModel = primary as RecordListViewModel
                // An empty record list leaves Save disabled. The status check is an exact,
                // case-sensitive match on "deleted".
                val records = viewModel.records.value as Iterable<*>
                // Saving needs at least one record that is not marked as deleted
                val saveEnabled = records.any { (it as RecordItem).status != "deleted" }
                kotlinx.coroutines.c0_2.m(
                    modifier, "Save", SaveRecordsAction(viewModel, secondary as a1_2<Any?>, tertiary as i4.z_2, 1), saveEnabled,
                    0L, 0L, 0L, null, false, composer, 54, 496
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = cq.n_2.a
        return when (caseIndex) {
            3, 4, 9 -> {
                // p3 must be a Number. Its int value is the change flags each case tests before
                // skipping.
                itemContent(p1 as a0.g_2, p2 as i_2, (p3 as Number).toInt())
                unit
            }
            else -> unit
        }
    }
}
