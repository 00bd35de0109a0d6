/*
 * Chooses which screen composable to emit from the kind fixed at construction and passes the same
 * navController and viewModel to either one. Because kind never changes for an instance, each
 * recomposition renders the same branch.
 */
package app.calnevex

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.fenmevex.PhotoViewModel
import app.screens.CalneVexReviewScreen

internal class ScreenContentComposable(
    private val navController: NavHostController,
    private val viewModel: PhotoViewModel,
    private val kind: Int
) {

    @Composable
    fun RenderContent() {
        // Only kind 0 takes the first branch. Every other value, negatives included, shows
        // CalneVexReviewScreen.
        when (kind) {
            0 -> kotlinx.coroutines.u(
                navController,
                viewModel
            )
            else -> CalneVexReviewScreen(
                navController,
                viewModel,
            )
        }
    }
}
