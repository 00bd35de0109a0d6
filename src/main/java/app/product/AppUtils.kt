package app.product

import androidx.compose.runtime.Composable
import app.auth.feedbackScreen
import app.sync4.MainViewModel
import app.widget.ContextWidget
import g0.g5_2

/** The app's screens reached under this name (the drawer's feedback form). */
object AppUtils {
    @Composable
    fun showProductScreen(scaffoldState: g5_2, navController: ContextWidget, viewModel: MainViewModel) =
        feedbackScreen(scaffoldState, navController, viewModel)
}
