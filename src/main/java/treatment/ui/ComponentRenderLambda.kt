/*
 * Turns a variant number into one of seventeen fixed composable calls, wrapped as a (UiComposer,
 * Int) lambda. Each call receives the composer and a single value derived from the stored n rather
 * than from the incoming p2.
 */
package treatment.ui

import app.compose.shared.DairyHelpers
import app.dairy.support2.DairyUiHelpers
import app.helpers.AppHelpers
import app.elrinex.ui.DiaryUiUtils
import androidx.compose.runtime.Composer as UiComposer
import app.treatment.TreatmentTimeline

/**
 * Dispatches to the wrapped composable.
 *
 * [variant] selects the composable; [n] holds the changed flags that are
 * passed on with the lowest bit set.
 */
class ComponentRenderLambda(
    private val n: Int,
    private val variant: Int,
) : (UiComposer, Int) -> Unit {

    override fun invoke(p1: UiComposer, p2: Int) {
        val c = p1
        // p2 is never read; every branch gets this one value, computed from n with bit 0 forced
        // on, so n = 4 and n = 5 both give the call the input 5.
        val flag = com.bumptech.glide.e_2.l0(n or 1)
        // Any variant outside 0 to 16, negatives included, falls through to the final branch.
        when (variant) {
            0 -> AppHelpers.LoadingIndicator(c, flag)
            1 -> AppHelpers.ColorSeparator(c, flag)
            2 -> TreatmentTimeline.ImportedFromSection(c, flag)
            3 -> com.bumptech.glide.d_2.d(c, flag)
            4 -> com.bumptech.glide.d_2.e(c, flag)
            5 -> com.bumptech.glide.d_2.f(c, flag)
            6 -> com.bumptech.glide.d_2.g(c, flag)
            7 -> com.bumptech.glide.e_2.h(c, flag)
            8 -> com.bumptech.glide.e_2.i(c, flag)
            9 -> com.bumptech.glide.f_2.t(c, flag)
            10 -> com.bumptech.glide.f_2.u(c, flag)
            11 -> com.bumptech.glide.f_2.v(c, flag)
            12 -> DairyUiHelpers.PreviewStateless(c, flag)
            13 -> DairyUiHelpers.PreviewStateful(c, flag)
            14 -> DairyHelpers.EmptyState(c, flag)
            15 -> DiaryUiUtils.showSyncIcon(c, flag)
            16 -> DiaryUiUtils.EmptyStateView(c, flag)
            else -> kotlin.jvm.internal.k_2.q(c, flag)
        }
    }
}
