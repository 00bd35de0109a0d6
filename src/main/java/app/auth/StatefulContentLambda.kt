/*
 * Composable wrapper that captures a title, two navigation controllers, an a1_2 scaffold state, a
 * coroutine scope, the view model and a z2_2 value when it is built. On each composition it passes
 * them unchanged, in that order, to the shared recording-content helper.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.compose.shared.DairyHelpers
import g0.a1_2
import kotlinx.coroutines.CoroutineScope
import app.sync4.MainViewModel
import w.z2_2

class StatefulContentLambda(
    private val title: String,
    private val navController: NavHostController,
    private val scaffoldState: a1_2,
    private val scope: CoroutineScope,
    private val navHost: NavHostController,
    private val appViewModel: MainViewModel,
    private val theme: z2_2
) {
    @Composable
    operator fun invoke() {
        DairyHelpers.addRecordingContent(
            title, navController, scaffoldState, scope, navHost,
            appViewModel, theme
        )
    }
}
