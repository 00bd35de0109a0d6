// Stand-in for androidx.navigation.NavGraph (Jetpack Navigation): a destination that holds other
// destinations and starts at one of them.
package androidx.navigation;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class NavGraph extends NavDestination {
    private final List<NavDestination> nodes = new ArrayList<>();
    private String startDestinationRoute;

    public NavGraph() {
        super("navigation");
    }

    public String getStartDestinationRoute() {
        return startDestinationRoute;
    }

    public void setStartDestination(String route) {
        this.startDestinationRoute = route;
    }

    public int getStartDestinationId() {
        NavDestination start = startDestinationRoute == null ? null : findNode(startDestinationRoute);
        return start == null ? 0 : start.getId();
    }

    /** The direct child with the route, or null. */
    public NavDestination findNode(String route) {
        for (NavDestination node : nodes) {
            if (route.equals(node.getRoute())) {
                return node;
            }
        }
        return null;
    }

    /** The child with the id (this graph itself if it has it), else, when searchParents, one of the parents'. */
    public NavDestination findNode(int id, boolean searchParents) {
        if (getId() == id) {
            return this;
        }
        for (NavDestination node : nodes) {
            if (node.getId() == id) {
                return node;
            }
        }
        return searchParents && getParent() != null ? getParent().findNode(id, true) : null;
    }

    public void addDestination(NavDestination destination) {
        destination.parent = this;
        nodes.add(destination);
    }

    public List<NavDestination> getNodes() {
        return nodes;
    }

    /** The deepest non-graph destination a route leads to, with its arguments; null if none. */
    Match findRoute(String route) {
        for (NavDestination node : nodes) {
            if (node instanceof NavGraph) {
                NavGraph graph = (NavGraph) node;
                if (route.equals(graph.getRoute())) {
                    return graph.startMatch(null);
                }
                Match inner = graph.findRoute(route);
                if (inner != null) {
                    return inner;
                }
            } else {
                Bundle args = node.matchRoute(route);
                if (args != null) {
                    return new Match(node, args);
                }
            }
        }
        return null;
    }

    /** The start destination (followed into nested graphs). */
    Match startMatch(Bundle args) {
        if (startDestinationRoute == null) {
            return null;
        }
        Match match = findRoute(startDestinationRoute);
        if (match != null && args != null) {
            match.args.putAll(args);
        }
        return match;
    }

    static final class Match {
        final NavDestination destination;
        final Bundle args;

        Match(NavDestination destination, Bundle args) {
            this.destination = destination;
            this.args = args;
        }
    }
}
