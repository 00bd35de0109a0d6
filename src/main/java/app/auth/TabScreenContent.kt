/*
 * Draws one NavHost destination chosen by a screen index fixed at construction. On each invoke,
 * showScreen first writes a loading flag and a title into the shared MutableStates, then calls
 * that index's screen composable with the view model and navigation controller. Indexes 0–3 and 7
 * show list-style screens with fixed titles. 4, 5, 6 and every other value show a
 * diagnostics-style screen in the loading state with an empty title. Those diagnostics branches
 * read their arguments from the controller's current back stack entry.
 */
package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.animals.AnimalDiagnosticsScreen
import app.compose.shared.MainScreen
import app.compose.shared.RecordingsScreen
import app.crash.ComposeHelper
import app.diagnostics.DiagnosticsDetailScreen
import app.diagnostics.DiagnosticsScreen
import app.history.DiagnosticsRecordScreen
import app.recordings.showNonRvmNavigation
import app.sync4.MainViewModel

// Content of a navigation destination; `screen` selects which destination is shown
class TabScreenContent(
    private val isLoading: MutableState<Boolean>,
    private val title: MutableState<String>,
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
    private val screen: Int
) : Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Lets callers pass viewModel before navController. It forwards to the primary constructor in
     * the stored order, so both forms build the same object.
     */
    constructor(
        isLoading: MutableState<Boolean>,
        title: MutableState<String>,
        viewModel: MainViewModel,
        navController: NavHostController,
        screen: Int
    ) : this(isLoading, title, navController, viewModel, screen)

    /**
     * Every branch writes isLoading and title before calling its screen, so readers of those
     * states already see this destination's values when the screen composes.
     */
    fun showScreen(entry: NavBackStackEntry, composer: Composer) {
        when (screen) {
            // Cases 0–3 and 7 clear the loading flag and set a fixed title. Cases 4, 5, 6 and else
            // set loading and an empty title.
            0 -> {
                isLoading.value = false
                title.value = "Dairy Diary"
                MainScreen(viewModel, navController)
            }
            1 -> {
                isLoading.value = false
                title.value = "Recordings"
                showNonRvmNavigation(navController, viewModel, composer, 72)
            }
            2 -> {
                isLoading.value = false
                title.value = "My Farm"
                ComposeHelper.showMyFarm(navController, viewModel, composer, 72)
            }
            3 -> {
                isLoading.value = false
                title.value = "Reports"
                app.reports.ReportsScreen(navController, viewModel)
            }
            4 -> {
                isLoading.value = true
                title.value = ""
                // Arguments come from navController.currentBackStackEntry, not from entry.
                // getString yields null for a missing key, and that null is passed on to the
                // screen.
                val diagnosticsId = navController.currentBackStackEntry?.arguments?.getString("diagnosticsid")
                val animalId = navController.currentBackStackEntry?.arguments?.getString("animalid")
                // The elvis fallback covers a missing back stack entry or bundle. A bundle without
                // hide_nav also gives false, because getBoolean defaults to false.
                val hideNav = navController.currentBackStackEntry?.arguments?.getBoolean("hide_nav") ?: false
                val externalGuid = navController.currentBackStackEntry?.arguments?.getString("EXTERNAL_GUID__C")
                DiagnosticsScreen(72, 0, composer, navController, viewModel, diagnosticsId, animalId, externalGuid, hideNav)
            }
            // Same four argument reads as case 4; only the screen differs, here
            // AnimalDiagnosticsScreen.
            5 -> {
                isLoading.value = true
                title.value = ""
                val diagnosticsId = navController.currentBackStackEntry?.arguments?.getString("diagnosticsid")
                val animalId = navController.currentBackStackEntry?.arguments?.getString("animalid")
                val hideNav = navController.currentBackStackEntry?.arguments?.getBoolean("hide_nav") ?: false
                val externalGuid = navController.currentBackStackEntry?.arguments?.getString("EXTERNAL_GUID__C")
                AnimalDiagnosticsScreen(72, 0, composer, navController, viewModel, diagnosticsId, animalId, externalGuid, hideNav)
            }
            // Same reads again, this time feeding DiagnosticsRecordScreen.
            6 -> {
                isLoading.value = true
                title.value = ""
                val diagnosticsId = navController.currentBackStackEntry?.arguments?.getString("diagnosticsid")
                val animalId = navController.currentBackStackEntry?.arguments?.getString("animalid")
                val hideNav = navController.currentBackStackEntry?.arguments?.getBoolean("hide_nav") ?: false
                val externalGuid = navController.currentBackStackEntry?.arguments?.getString("EXTERNAL_GUID__C")
                DiagnosticsRecordScreen(72, 0, composer, navController, viewModel, diagnosticsId, animalId, externalGuid, hideNav)
            }
            // Shows RecordingsScreen under the same Recordings title as case 1, but through a
            // different composable.
            7 -> {
                isLoading.value = false
                title.value = "Recordings"
                RecordingsScreen(viewModel, navController, composer, 72)
            }
            else -> {
                // Any index not matched above, such as 9 or -1, lands here and shows
                // DiagnosticsDetailScreen in the loading state.
                isLoading.value = true
                title.value = ""
                val diagnosticsId = navController.currentBackStackEntry?.arguments?.getString("diagnosticsid")
                val animalId = navController.currentBackStackEntry?.arguments?.getString("animalid")
                val hideNav = navController.currentBackStackEntry?.arguments?.getBoolean("hide_nav") ?: false
                val externalGuid = navController.currentBackStackEntry?.arguments?.getString("EXTERNAL_GUID__C")
                DiagnosticsDetailScreen(72, 0, composer, navController, viewModel, diagnosticsId, animalId, externalGuid, hideNav)
            }
        }
    }

    /**
     * The changed flags are not used; what is drawn depends only on screen and the objects
     * captured at construction.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        showScreen(entry, composer)
    }
}
