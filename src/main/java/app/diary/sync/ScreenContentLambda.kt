/*
 * Draws the Compose content of one navigation destination, chosen by the screenIndex fixed at
 * construction. The three-argument invoke drops the changed flags and delegates to the
 * two-argument form. That form calls one screen function, passing the NavHostController stored as
 * backStackEntry and the view model.
 */
package app.diary.sync

import app.sync4.DiaryViewModel as ScreenNavigator
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.shared.AppUtils
import app.compose.shared.DairyHelpers
import app.elrinex.ui.DiaryUiUtils
import prefs.PreferencesProvider
import app.text.OffsetPacker
import app.util.AppContextProvider
import com.application.dairy.diary.entry.presentation.NonRvmAddDrugScreen
import kotlin.jvm.internal.Lambda

// screenIndex selects which screen this navigation destination shows.
class ScreenContentLambda(
    val viewModel: ScreenNavigator,
    val screenIndex: Int,
    val backStackEntry: NavHostController
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(navBackStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The changed value is not forwarded; each call below passes the constant 72 instead.
        invoke(navBackStackEntry, composer)
    }

    /**
     * The navBackStackEntry parameter is unused; any argument is read from the controller's
     * current entry.
     */
    fun invoke(navBackStackEntry: NavBackStackEntry, composer: Composer) {
        when (screenIndex) {
            0 -> DairyHelpers.showNonRvmTreatmentScreen(backStackEntry, viewModel, composer, 72)
            1 -> AppUtils.NonRvmScreen(backStackEntry, viewModel, composer, 72)
            2 -> AppContextProvider.showScreen(backStackEntry, viewModel, composer, 72)
            3 -> NonRvmAddDrugScreen(backStackEntry, viewModel)
            4 -> {
                // The value falls back to -1 only when there is no current entry or it has no
                // arguments; Bundle.getInt returns 0 when the key is absent.
                val index = backStackEntry.currentBackStackEntry?.arguments?.getInt("nav_arg_index") ?: -1
                PreferencesProvider.showScreen(backStackEntry, viewModel, index, composer, 72)
            }
            5 -> DiaryUiUtils.productSearchScreen(backStackEntry, viewModel, null, composer, 72, 4)
            else -> OffsetPacker.showScreen(backStackEntry, viewModel, composer, 72)
        }
    }
}
