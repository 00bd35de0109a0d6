// Stand-in for androidx.navigation.NavBackStackEntry (Jetpack Navigation): one entry of the back stack,
// its destination and its arguments. The arguments bundle is the field f (its shrunk name) as well.
// The instances are i4.k_2, the shrunk name.
package androidx.navigation;

import android.os.Bundle;

import java.util.UUID;

public class NavBackStackEntry {
    private final NavDestination destination;
    private final String id;
    /** The entry's arguments. */
    public Bundle f;

    protected NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.f = arguments;
        this.id = UUID.randomUUID().toString();
    }

    public NavDestination getDestination() {
        return destination;
    }

    public Bundle getArguments() {
        return f;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + destination.getRoute() + ", " + f + ")";
    }
}
