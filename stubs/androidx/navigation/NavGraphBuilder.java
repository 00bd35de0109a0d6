// Stand-in for androidx.navigation.NavGraphBuilder (Jetpack Navigation): collects the destinations a
// NavHost's builder registers (composable(...), navigation(...)) and builds the graph.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

public class NavGraphBuilder {
    private final NavigatorProvider provider;
    private final String startDestination;
    private final String route;
    private final List<NavDestination> destinations = new ArrayList<>();

    /**
     * Jetpack Navigation looks up the graph navigator in the provider here and fails without one;
     * this stub only keeps the provider.
     */
    public NavGraphBuilder(NavigatorProvider provider, String startDestination, String route) {
        this.provider = provider;
        this.startDestination = startDestination;
        this.route = route;
    }

    public NavigatorProvider getProvider() {
        return provider;
    }

    public void addDestination(NavDestination destination) {
        destinations.add(destination);
    }

    public NavGraph build() {
        NavGraph graph = new NavGraph();
        graph.setRoute(route);
        graph.setStartDestination(startDestination);
        for (NavDestination destination : destinations) {
            graph.addDestination(destination);
        }
        return graph;
    }
}
