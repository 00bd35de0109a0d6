package mnnav

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.application.dairy.diary.montlynumber.presentation.LocalMonthlyNumberNav
import com.application.dairy.diary.montlynumber.presentation.LocalMonthlyNumberViewModel
import com.application.dairy.diary.montlynumber.presentation.MonthlyNumberOverview
import com.application.dairy.diary.montlynumber.presentation.MonthlyNumberRouteScreen
import com.application.dairy.diary.montlynumber.presentation.MonthlyNumberSummary

/**
 * The destinations of MNActivity's graph that take nothing from it: each reads the activity's
 * navigation controller and view model from the composition.
 */
object MonthlyNumberScreens {
    /** A destination's content from a function of the controller and view model. */
    private fun screen(show: (i4.z_2, app.sync4.MainViewModel) -> Unit): Function3<NavBackStackEntry, Composer, Int, Unit> =
        { _: NavBackStackEntry, _: Composer, _: Int ->
            val navController = LocalMonthlyNumberNav.current
            val viewModel = LocalMonthlyNumberViewModel.current
            if (navController != null && viewModel != null) show(navController, viewModel)
        }

    private fun titled(title: String) = screen { navController, _ -> MonthlyNumberRouteScreen(navController, title) }

    /**
     * The month's overview: the month and season the summary's SelectionHandler put in the summary's
     * arguments before it came here, else those MNActivity was opened with.
     */
    @JvmField
    val overview = screen { navController, viewModel ->
        val picked = navController.h()?.f?.takeIf { it.containsKey("arg_nav_month") }
        MonthlyNumberOverview(
            navController, viewModel, picked?.getString("arg_nav_month") ?: viewModel.checkLabel ?: "",
            picked?.getInt("arg_nav_season") ?: (viewModel.checkState as? Int) ?: 1
        )
    }

    /** The seasons' summary. */
    @JvmField
    val summary = screen { navController, viewModel -> MonthlyNumberSummary(navController, viewModel) }

    @JvmField val herdNumber = titled("Herd number")
    @JvmField val milkingNumber = titled("Milking number")
    @JvmField val mastitis = titled("Mastitis")
    @JvmField val lameness = titled("Lameness")
    @JvmField val mortality = titled("Mortality")
    @JvmField val calfRecords = titled("Calf records")
    @JvmField val importedFeed = titled("Imported feed")
    @JvmField val exportedFeed = titled("Exported feed")
    @JvmField val sownCrops = titled("Sown crops")
    @JvmField val grazedCrops = titled("Grazed crops")
    @JvmField val harvestedStored = titled("Harvested and stored")
}
