// Stand-in for androidx.navigation.NavBackStackEntry (Jetpack Navigation): one entry of the back stack,
// its destination, its arguments, its SavedStateHandle and its lifecycle (resumed while it is the top
// entry, created while it is covered, destroyed once popped; NavController moves it). The arguments
// bundle is the field f (its shrunk name) as well; getLifecycleRegistry is the code's name for the
// lifecycle. The instances are i4.k_2, the shrunk name.
package androidx.navigation;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;

import java.util.UUID;

public class NavBackStackEntry implements LifecycleOwner {
    private final NavDestination destination;
    private final String id;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /** The entry's arguments. */
    public Bundle f;
    private SavedStateHandle savedStateHandle;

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

    /** Values a screen leaves on its entry for the screen it goes to (or back to); one per entry. */
    public SavedStateHandle getSavedStateHandle() {
        if (savedStateHandle == null) {
            savedStateHandle = new SavedStateHandle();
        }
        return savedStateHandle;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleRegistry getLifecycleRegistry() {
        return lifecycle;
    }

    /** Moves the entry's lifecycle; a destroyed entry stays destroyed. */
    void moveTo(Lifecycle.State state) {
        Lifecycle.State current = lifecycle.getCurrentState();
        if (current == state || current == Lifecycle.State.DESTROYED) {
            return;
        }
        if (current == Lifecycle.State.INITIALIZED && state == Lifecycle.State.DESTROYED) {
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        lifecycle.setCurrentState(state);
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + destination.getRoute() + ", " + f + ")";
    }
}
