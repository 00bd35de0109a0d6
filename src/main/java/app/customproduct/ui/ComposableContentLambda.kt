/*
 * Picks one screen function per call from a fixed table indexed by variantIndex and invokes it
 * with the stored context, view model and the caller's composer. Every branch passes the same four
 * arguments, and the last of them is always derived the same way from the stored changed value.
 * Only the index differs between branches, so adding a screen means adding one more case before
 * the else. The incoming p2 argument takes no part in choosing the screen or building its
 * arguments.
 */
package app.customproduct.ui

import app.widget.ContextWidget
import app.sync4.DiaryViewModel
import app.json.JsonFields
import app.result.ResultKt
import app.nonrvm.NonRvmListScreen
import app.text.OffsetPacker
import app.hygiene.MonthlyHygieneCheckScreen
import app.diarycontent.DiaryContent
import app.treatment.ui.AppUtils
import app.herd.showMixedAgedCows
import app.crash.ComposeHelper
import app.cows.MixedAgedCowsScreen
import app.cows.ProductListScreen
import app.paddocklist.ElrinexListScreen
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import k0.i_2

/**
 * Renders one of several screens, chosen by [variantIndex].
 */
class ComposableContentLambda(
    private val context: ContextWidget,
    private val viewModel: DiaryViewModel,
    private val changed: Int,
    private val variantIndex: Int,
) : Function2<i_2, Int, Unit> {
    /**
     * The branch is chosen again on every invocation from the constructor value, so one instance
     * always renders the same screen; for example variantIndex 7 always reaches
     * AppUtils.showSeasonScreen.
     */
    override fun invoke(composer: i_2, p2: Int) {
        when (variantIndex) {
            // changed or 1 forces the lowest bit on before the value goes through e_2.l0: changed
            // 4 becomes 5, while 5 stays 5.
            0 -> JsonFields.jsonContent(context, viewModel, composer, e_2.l0(changed or 1))
            1 -> ResultKt.resultContentA(context, viewModel, composer, e_2.l0(changed or 1))
            2 -> NonRvmListScreen(context, viewModel, composer, e_2.l0(changed or 1))
            3 -> OffsetPacker.offsetContent(context, viewModel, composer, e_2.l0(changed or 1))
            4 -> MonthlyHygieneCheckScreen(context, viewModel, composer, e_2.l0(changed or 1))
            5 -> DiaryContent.diaryContentA(context, viewModel, composer, e_2.l0(changed or 1))
            6 -> DiaryContent.diaryContentB(context, viewModel, composer, e_2.l0(changed or 1))
            7 -> AppUtils.showSeasonScreen(context, viewModel, composer, e_2.l0(changed or 1))
            8 -> showMixedAgedCows(context, viewModel, composer, e_2.l0(changed or 1))
            9 -> ComposeHelper.composeContentA(context, viewModel, composer, e_2.l0(changed or 1))
            10 -> ResultKt.resultContentB(context, viewModel, composer, e_2.l0(changed or 1))
            11 -> MixedAgedCowsScreen(context, viewModel, composer, e_2.l0(changed or 1))
            12 -> AppUtils.FateOfAnimalScreen(context, viewModel, composer, e_2.l0(changed or 1))
            13 -> ComposeHelper.composeContentB(context, viewModel, composer, e_2.l0(changed or 1))
            14 -> ResultKt.resultContentC(context, viewModel, composer, e_2.l0(changed or 1))
            15 -> ProductListScreen(context, viewModel, composer, e_2.l0(changed or 1))
            16 -> ElrinexListScreen(context, viewModel, composer, e_2.l0(changed or 1))
            17 -> d_2.h(context, viewModel, composer, e_2.l0(changed or 1))
            // Indexes 0 through 18 each have their own case.
            18 -> e_2.m(context, viewModel, composer, e_2.l0(changed or 1))
            else -> ResultKt.resultContentD(context, viewModel, composer, e_2.l0(changed or 1))
        }
    }
}
