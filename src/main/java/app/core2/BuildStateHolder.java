/*
 * Lazily creates one shared holder whose mutable build state starts as BUILDING.
 */
package app.core2;

public final class BuildStateHolder {
    public BuildState state = BuildState.BUILDING;

    public static BuildStateHolder instance;

    public static synchronized BuildStateHolder getInstance() {
        if (instance == null) {
            instance = new BuildStateHolder();
        }
        return instance;
    }
}
