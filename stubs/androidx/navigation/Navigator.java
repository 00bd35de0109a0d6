// Stand-in for androidx.navigation.Navigator (Jetpack Navigation): a kind of destination, known to the
// NavigatorProvider by its name, that makes the destinations of its kind. Its NavigatorState (state(),
// the code's name for getState()) is the controller's back stack once the controller that holds the
// navigator sets a graph. navigate(destination) tells which destination a navigate call lands on.
package androidx.navigation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class Navigator<D extends NavDestination> {
    private final String name;
    private NavigatorState state;

    protected Navigator(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract D createDestination();

    /** Called by the controller that holds this navigator. */
    public void onAttach(NavigatorState state) {
        this.state = state;
    }

    public NavigatorState getState() {
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }

    public NavigatorState state() {
        return getState();
    }

    /** The destination the navigation lands on: the one given (a navigator may return another, or null). */
    public NavDestination navigate(D destination) {
        return destination;
    }

    /** The name a Navigator class is registered under, read by reflection. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Name {
        String value();
    }
}
