// Stand-in for Navigation Compose's NavGraphBuilder.composable(...) and NavGraphBuilder.navigation(...)
// (androidx.navigation.compose.NavGraphBuilderKt): they register a composable destination or a nested
// graph on the builder. Composable destinations are j4.g_2, the shrunk name the code casts them to.
@file:JvmName("NavGraphBuilderKt")

package androidx.navigation.compose

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder

/** Registers a destination whose content is (entry, composer, changed flags) -> Unit. */
fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: Function3<i4.k_2, *, Int, Unit>
) {
    val navigator = provider.navigators[ComposeNavigator.NAME] as? ComposeNavigator ?: ComposeNavigator()
    val destination = j4.g_2(navigator, content)
    destination.route = route
    for (argument in arguments) {
        destination.addArgument(argument.name, argument.argument)
    }
    addDestination(destination)
}

/** Registers a nested graph with its own route and start destination. */
fun NavGraphBuilder.navigation(
    startDestination: String,
    route: String,
    builder: NavGraphBuilder.() -> Unit
) {
    val nested = NavGraphBuilder(provider, startDestination, route)
    nested.builder()
    addDestination(nested.build())
}
