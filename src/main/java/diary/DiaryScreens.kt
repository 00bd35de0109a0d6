package diary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.auth.farmsScreen
import app.auth.visibleFarmsScreen
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel

/** The farm lists the main nav graph shows (ElrinexScreenLambda kinds 14 and 15). */
object DiaryScreens {
    /** The visible farms (route dairy_visiblefarms). The composer and flags are the compiled call's. */
    @Composable
    fun DiaryListScreen(navController: i4.z_2, viewModel: DiaryViewModel, composer: Composer, changed: Int) =
        visibleFarmsScreen(navController, viewModel)

    /** The farm to work on (route dairy_farms); the main nav graph hands it the MainViewModel. */
    @Composable
    fun DiaryDetailScreen(navController: i4.z_2, viewModel: DiaryViewModel, composer: Composer, changed: Int) =
        farmsScreen(navController, viewModel as MainViewModel)
}
