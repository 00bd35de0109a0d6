/*
 * Renders the screen for one treatment plan destination. The constructor fixes caseIndex, navEntry
 * and the view model, and invoke dispatches on caseIndex to one of eleven screen functions,
 * passing navEntry and the view model along. Only indices 1 and 6 also receive navArgIndex, which
 * is read from navEntry and falls back to -1.
 */
package app.treatment.sync

import androidx.compose.runtime.Composable
import app.chat.AbstractPrefsHelper
import app.crash.ComposeHelper
import app.dairy.support2.DairyUiHelpers
import app.fields.JsonFields
import app.helpers.AppHelpers
import app.treatment.ui.AppUtils

// Content of one treatment plan route, chosen by caseIndex.
class NavRouteLambda(
    private val caseIndex: Int,
    private val navEntry: i4.z_2,
    private val host: TreatmentPlanViewModel,
) {

    @Composable
    operator fun invoke(entry: i4.k_2) {
        // Any caseIndex outside 0..9, negatives included, falls through to the milk withholding
        // screen.
        when (caseIndex) {
            0 -> com.bumptech.glide.d_2.k(navEntry, host)
            1 -> JsonFields.SelectedItemScreen(navEntry, host, navArgIndex())
            2 -> AppUtils.WholeHerdTreatmentScreen(navEntry, host)
            3 -> hb.a_2.n(navEntry, host)
            4 -> com.bumptech.glide.f_2.G(navEntry, host)
            5 -> AbstractPrefsHelper.TreatmentStep2Screen(navEntry, host)
            6 -> DairyUiHelpers.SelectedEntryScreen(navEntry, host, navArgIndex())
            7 -> ComposeHelper.TreatmentPlanScreen(navEntry, host)
            8 -> eg.a_2.q(navEntry, host)
            9 -> AppHelpers.TreatmentMethodScreen(navEntry, host)
            else -> app.util3.AppUtils.MilkWithholdingScreen(navEntry, host)
        }
    }

    // "nav_arg_index" of the back stack entry, or -1 when absent
    private fun navArgIndex(): Int {
        return navEntry.e()?.f?.getInt("nav_arg_index") ?: -1
    }
}
