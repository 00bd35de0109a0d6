package app.compose.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.recordings.showNonRvmNavigation
import app.sync4.MainViewModel

/**
 * The route reports_listview: the recordings list, as the Recordings tab shows it. The composer
 * and change flags the navigation graph passes are not needed.
 */
@Composable
fun RecordingsScreen(viewModel: MainViewModel, navController: i4.z_2, composer: Composer?, changed: Int) =
    showNonRvmNavigation(navController, viewModel, composer, changed)
