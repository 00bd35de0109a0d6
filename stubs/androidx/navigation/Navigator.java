// Stand-in for androidx.navigation.Navigator (Jetpack Navigation): a kind of destination, known to the
// NavigatorProvider by its name, that makes the destinations of its kind.
package androidx.navigation;

public abstract class Navigator<D extends NavDestination> {
    private final String name;

    protected Navigator(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract D createDestination();
}
