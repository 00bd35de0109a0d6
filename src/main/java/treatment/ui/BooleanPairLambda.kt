package treatment.ui

import app.helpers.AppHelpers
import androidx.compose.runtime.Composer as UiComposer
/**
 * Composable lambda that re-invokes [AppHelpers.StatusTabs] with the two
 * captured flags and the stored changed flags.
 */
class BooleanPairLambda(
    private val n: Int,
    private val a: Boolean,
    private val b: Boolean,
) : (UiComposer, Int) -> Unit {

    override fun invoke(p1: UiComposer, p2: Int) {
        // The stored n supplies the flags with bit 0 forced on, so p2 does not change what
        // StatusTabs receives.
        val flags = com.bumptech.glide.e_2.l0(n or 1)
        // Delegate to StatusTabs composable.
        AppHelpers.StatusTabs(a, b, p1, flags)
    }
}
