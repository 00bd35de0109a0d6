// Stand-in for Navigation Compose's NavHost (androidx.navigation.compose.NavHostKt): builds the graph
// once, sets it on the controller, hands the controller the activity's lifecycle and back-press
// dispatcher, and shows the content of the current back-stack entry's destination through the
// Compose runtime stand-in. The current entry is read from a state, so navigate and popBackStack make
// the host's composition run again and show the new screen. Each entry's content runs in a group
// keyed by the entry, so what a screen remembers goes with its entry.
@file:JvmName("NavHostKt")

package androidx.navigation.compose

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

private const val ENTRY_GROUP = 0x4e6176 // the group each entry's content runs in

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit
) {
    // Built once per start destination and route; the builder's lambdas keep what they captured.
    val graph = remember(route, startDestination) {
        NavGraphBuilder(navController.navigatorProvider, startDestination, route).apply(builder).build()
    }
    NavHost(navController, graph, modifier)
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Modifier = Modifier) {
    val host = ComposerImpl.current()?.composition?.host
    if (host is LifecycleOwner) {
        navController.setLifecycleOwner(host)
    }
    if (host is OnBackPressedDispatcherOwner) {
        navController.setOnBackPressedDispatcher(host.onBackPressedDispatcher)
    }
    DisposableEffect(navController) {
        navController.enableOnBackPressed(true)
        onDispose { navController.enableOnBackPressed(false) }
    }
    // The back stack starts at the graph's start destination the first time this graph is shown.
    remember(navController, graph) {
        navController.setGraph(graph)
        graph
    }
    val entry = navController.currentBackStackEntryAsState().value ?: return
    val destination = entry.destination as? ComposeNavigator.Destination ?: return
    val composer = ComposerImpl.current()
    composer?.startMovableGroup(ENTRY_GROUP, entry.id)
    try {
        showContent(destination.content, entry, composer)
    } finally {
        composer?.endMovableGroup()
    }
}

/**
 * Runs a destination's content: (entry, composer, changed) as the code registers it, or (entry). A
 * composable lambda (d_2.z) is matched first: it is also a Function0, and `is Function3` takes the
 * first FunctionN an object implements.
 */
@Suppress("UNCHECKED_CAST")
private fun showContent(content: Any?, entry: NavBackStackEntry, composer: ComposerImpl?) {
    when (content) {
        is androidx.compose.runtime.internal.ComposableLambda -> content.invoke(entry, composer, 8)
        is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(entry, composer, 8)
        is Function1<*, *> -> (content as Function1<Any?, Any?>).invoke(entry)
        null -> Unit
        else -> throw IllegalArgumentException("Not a destination content: " + content.javaClass.name)
    }
}
