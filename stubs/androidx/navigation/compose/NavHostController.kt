// Stand-in for rememberNavController and currentBackStackEntryAsState (Navigation Compose,
// androidx.navigation.compose.NavHostControllerKt): a NavHostController kept by the composition, with
// the composable and dialog navigators; and the current back-stack entry as a state that follows
// every navigate and pop.
@file:JvmName("NavHostControllerKt")

package androidx.navigation.compose

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    // The context comes from the composition's host here, not from LocalContext as in Navigation
    // Compose.
    val context = when (val host = ComposerImpl.current()?.composition?.host) {
        is Context -> host
        is View -> host.context
        else -> throw IllegalStateException("rememberNavController needs a composition hosted by an activity or a view")
    }
    // The controller is kept with remember here; Navigation Compose uses rememberSaveable with a
    // saver for the back stack.
    return remember {
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
            for (navigator in navigators) {
                navigatorProvider.addNavigator(navigator)
            }
        }
    }
}

@Composable
fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> {
    val controller = this
    val state = remember(controller) { mutableStateOf(controller.currentBackStackEntry) }
    DisposableEffect(controller) {
        val listener = NavController.OnDestinationChangedListener { changed, _, _ ->
            state.value = changed.currentBackStackEntry
        }
        controller.addOnDestinationChangedListener(listener)
        onDispose { controller.removeOnDestinationChangedListener(listener) }
    }
    return state
}
