/*
 * Renders the screen for one navigation destination. Each instance holds an index fixed at
 * construction. When the navigation host invokes it as a composable lambda with a back-stack entry
 * and a composer, invoke hands off to render, which picks the screen by that index. All screens
 * share one NavHostController and view model, and most also receive its uiState. Any index outside
 * 0 to 15 shows the settings screen.
 */
package app.diary.elrinex

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.treatment.ui.AppUtils.Companion.showAddCustomProductScreen
import app.diary.crop.CropScreen
import app.diary.customproduct.addCustomProductScreen
import app.diary.fertiliser.FertiliserScreen
import app.dairy.support2.FertiliserFormScreen
import app.diary.filterlist.FilterableListScreen
import app.diary.paddockblock.ElrinexBlockScreen
import app.diary.paddockhome.ElrinexScreen
import app.diary.plan.PlanScreen
import app.diary.productselection.ProductSelectionScreen
import app.diary.settings.SettingsScreen
import app.util4.AppHelpers.SelectGroupScreen
import app.widget.ContextWidget
import com.application.dairy.diary.landapplication.presentation.ApplicationMethodScreen.ApplicationMethodContent
import com.application.dairy.diary.landapplication.presentation.LaProductFormScreen
import com.application.dairy.diary.landapplication.presentation.LaProductLandingScreen
import com.application.dairy.diary.landapplication.presentation.LaTreatmentTypeScreen.ShowTreatmentTypeScreen
import com.application.dairy.diary.landapplication.presentation.LaWindDirectionScreen.ShowWindDirectionScreen

// Content of the elrinex navigation destination selected by [caseIndex].
class DestinationContent(
    private val backStackEntry: NavHostController,
    private val viewModel: ElrinexViewModel,
    private val caseIndex: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The trailing Int argument is ignored; only the entry and the composer reach render.
     */
    override fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
        render(p1, p2)
    }

    /**
     * p1 is never read here; destinations 1 and 7 take their arguments from
     * navHost.currentBackStackEntry instead.
     */
    fun render(p1: NavBackStackEntry, p2: Composer) {
        val navHost = backStackEntry
        when (caseIndex) {
            0 -> ElrinexScreen(
                navHost, viewModel.uiState, viewModel, p2, 584
            )

            1 -> {
                // When the entry or its arguments are missing, the index falls back to an empty
                // string. The block passed on is null when blocks is null or no block key equals
                // the index.
                val index = navHost.currentBackStackEntry?.arguments?.getString("nav_arg_index") ?: ""
                ElrinexBlockScreen(
                    navHost,
                    viewModel.uiState,
                    viewModel.uiState.blocks
                        ?.firstOrNull { it.key == index },
                    p2,
                    584
                )
            }

            2 -> FertiliserScreen(
                navHost, viewModel.uiState, viewModel, p2, 584
            )

            3 -> LaProductLandingScreen(
                navHost, viewModel.uiState, viewModel, p2, 584
            )

            4 -> FilterableListScreen(navHost, viewModel, p2, 72)
            // This screen receives the composer cast to k0.i_2; a composer of any other runtime
            // type throws ClassCastException.
            5 -> ApplicationMethodContent(navHost, viewModel.uiState, p2 as k0.i_2, 72)

            // Destinations 6, 10 and 11 are called without the composer.
            6 -> SelectGroupScreen(navHost, viewModel.uiState, viewModel)

            // The index is read as an Int. It is -1 only when the entry or its arguments are null,
            // because Bundle.getInt returns 0 for a missing key.
            7 -> LaProductFormScreen(
                navHost,
                viewModel.uiState,
                viewModel,
                navHost.currentBackStackEntry?.arguments?.getInt("nav_arg_index") ?: -1,
                p2,
                584
            )

            8 -> CropScreen(navHost, viewModel, p2, 72)
            9 -> addCustomProductScreen(navHost, viewModel, p2, 72)
            10 -> FertiliserFormScreen(navHost, viewModel)
            11 -> showAddCustomProductScreen(navHost, viewModel)
            12 -> PlanScreen(navHost, viewModel, p2, 72)
            // navHost is cast to ContextWidget here and in destination 14, so the controller
            // passed in must also be that type.
            13 -> ShowTreatmentTypeScreen(navHost as ContextWidget, viewModel.uiState, viewModel, p2, 584)
            14 -> ShowWindDirectionScreen(navHost as ContextWidget, viewModel.uiState, p2, 72)
            15 -> ProductSelectionScreen(navHost, viewModel.uiState, viewModel, p2, 584)
            else -> SettingsScreen(navHost, viewModel, p2, 72)
        }
    }
}
