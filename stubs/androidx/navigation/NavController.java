// Stand-in for androidx.navigation.NavController (Jetpack Navigation), working for real: the graph, the
// back stack, navigate(route) with options (popUpTo, inclusive, launchSingleTop), popBackStack and
// navigateUp, and listeners told each time the current destination changes. A route is matched
// against each destination's route pattern, which fills the new entry's arguments.
// m() and e() are the shrunk names of popBackStack() and getCurrentBackStackEntry(), which the code
// calls on this type as well; the other shrunk members are on i4.o_2.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NavController {
    private final Context context;
    private final List<NavBackStackEntry> backStack = new ArrayList<>();
    /** The back stack as it was at the last change, to tell which entries were popped. */
    private final List<NavBackStackEntry> shown = new ArrayList<>();
    private final List<OnDestinationChangedListener> listeners = new CopyOnWriteArrayList<>();
    private NavGraph graph;
    private NavigatorProvider navigatorProvider = new NavigatorProvider();

    public NavController(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public NavigatorProvider getNavigatorProvider() {
        return navigatorProvider;
    }

    public void setNavigatorProvider(NavigatorProvider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    /** Sets the graph; the back stack starts anew at the graph's start destination. */
    public void setGraph(NavGraph graph) {
        setGraph(graph, null);
    }

    public void setGraph(NavGraph graph, Bundle startArgs) {
        this.graph = graph;
        NavigatorState state = new NavigatorState(this);
        for (Navigator<?> navigator : navigatorProvider.getNavigators().values()) {
            navigator.onAttach(state);
        }
        backStack.clear();
        NavGraph.Match start = graph.startMatch(startArgs);
        if (start != null) {
            backStack.add(new i4.k_2(start.destination, start.args));
        }
        dispatchChanged();
    }

    public List<NavBackStackEntry> getCurrentBackStack() {
        return Collections.unmodifiableList(new ArrayList<>(backStack));
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public NavBackStackEntry getPreviousBackStackEntry() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }

    public NavDestination getCurrentDestination() {
        NavBackStackEntry entry = getCurrentBackStackEntry();
        return entry == null ? null : entry.getDestination();
    }

    /** The topmost entry whose destination (or enclosing graph) has the route. */
    public NavBackStackEntry getBackStackEntry(String route) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).getDestination().hasRouteInHierarchy(route)) {
                return backStack.get(i);
            }
        }
        throw new IllegalArgumentException("No destination with route " + route + " is on the NavController's back stack.");
    }

    public void navigate(String route) {
        navigate(route, (NavOptions) null);
    }

    public void navigate(String route, Function1<? super i4.d0_2, ?> builder) {
        i4.d0_2 options = new i4.d0_2();
        builder.invoke(options);
        navigate(route, options.build());
    }

    public void navigate(String route, NavOptions options) {
        NavGraph.Match match = graph == null ? null : graph.findRoute(route);
        if (match == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graph);
        }
        if (options != null && options.getPopUpToRoute() != null) {
            popBackStackInternal(options.getPopUpToRoute(), options.isPopUpToInclusive());
        } else if (options != null && options.getPopUpToId() != 0) {
            popBackStackInternal(options.getPopUpToId(), options.isPopUpToInclusive());
        }
        NavBackStackEntry top = getCurrentBackStackEntry();
        if (options != null && options.shouldLaunchSingleTop() && top != null
                && top.getDestination() == match.destination) {
            // The top entry stays; it takes the new arguments.
            backStack.set(backStack.size() - 1, new i4.k_2(match.destination, match.args));
        } else {
            backStack.add(new i4.k_2(match.destination, match.args));
        }
        dispatchChanged();
    }

    /** Pops the current entry; false when the back stack is empty. */
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        dispatchChanged();
        return true;
    }

    /** Pops entry and every entry above it; false when entry is not on the back stack. */
    boolean popBackStackTo(NavBackStackEntry entry) {
        int at = backStack.indexOf(entry);
        if (at < 0) {
            return false;
        }
        popAbove(at, true);
        dispatchChanged();
        return true;
    }

    /** Pops down to the topmost entry of the route (and that entry too if inclusive). */
    public boolean popBackStack(String route, boolean inclusive) {
        boolean popped = popBackStackInternal(route, inclusive);
        if (popped) {
            dispatchChanged();
        }
        return popped;
    }

    /** The back stack's routes and arguments, kept across a re-creation; null when there is nothing to keep. */
    public Bundle saveState() {
        if (backStack.isEmpty()) {
            return null;
        }
        Bundle state = new Bundle();
        ArrayList<String> routes = new ArrayList<>();
        for (int i = 0; i < backStack.size(); i++) {
            NavBackStackEntry entry = backStack.get(i);
            routes.add(entry.getDestination().getRoute());
            state.putBundle("arguments:" + i, entry.getArguments());
        }
        state.putStringArrayList("routes", routes);
        return state;
    }

    public boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        return popBackStack(route, inclusive);
    }

    private boolean popBackStackInternal(String route, boolean inclusive) {
        int target = -1;
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).getDestination().hasRouteInHierarchy(route)) {
                target = i;
                break;
            }
        }
        if (target < 0) {
            return false;
        }
        if (inclusive) {
            // A graph route pops the whole run of its entries.
            while (target > 0 && backStack.get(target - 1).getDestination().hasRouteInHierarchy(route)
                    && !route.equals(backStack.get(target).getDestination().getRoute())) {
                target--;
            }
        }
        return popAbove(target, inclusive);
    }

    /** As popBackStackInternal(route, inclusive), for the destination (or graph) with the id. */
    private boolean popBackStackInternal(int destinationId, boolean inclusive) {
        int target = -1;
        for (int i = backStack.size() - 1; i >= 0 && target < 0; i--) {
            for (NavDestination node = backStack.get(i).getDestination(); node != null; node = node.getParent()) {
                if (node.getId() == destinationId) {
                    target = i;
                    break;
                }
            }
        }
        if (target < 0) {
            return false;
        }
        return popAbove(target, inclusive);
    }

    /** Pops the entries above target, and target too if inclusive. */
    private boolean popAbove(int target, boolean inclusive) {
        int keep = inclusive ? target : target + 1;
        boolean changed = false;
        while (backStack.size() > keep) {
            backStack.remove(backStack.size() - 1);
            changed = true;
        }
        return changed;
    }

    /** Goes up one destination; false at the start destination (the activity then goes back). */
    public boolean navigateUp() {
        if (backStack.size() <= 1) {
            return false;
        }
        return popBackStack();
    }

    public boolean m() {
        return popBackStack();
    }

    public NavBackStackEntry e() {
        return getCurrentBackStackEntry();
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        NavBackStackEntry entry = getCurrentBackStackEntry();
        if (entry != null) {
            listener.onDestinationChanged(this, entry.getDestination(), entry.getArguments());
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    /** Called after every change of the back stack (the host's back-press callback follows it). */
    protected void onBackStackChanged() {
    }

    /** Moves each entry's lifecycle: the top one resumed, the covered ones created, popped ones destroyed. */
    private void updateLifecycles() {
        for (NavBackStackEntry entry : shown) {
            if (!backStack.contains(entry)) {
                entry.moveTo(Lifecycle.State.DESTROYED);
            }
        }
        for (int i = 0; i < backStack.size(); i++) {
            backStack.get(i).moveTo(i == backStack.size() - 1 ? Lifecycle.State.RESUMED : Lifecycle.State.CREATED);
        }
        shown.clear();
        shown.addAll(backStack);
    }

    private void dispatchChanged() {
        updateLifecycles();
        onBackStackChanged();
        NavBackStackEntry entry = getCurrentBackStackEntry();
        for (OnDestinationChangedListener listener : listeners) {
            listener.onDestinationChanged(this, entry == null ? null : entry.getDestination(),
                    entry == null ? null : entry.getArguments());
        }
    }

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }
}
