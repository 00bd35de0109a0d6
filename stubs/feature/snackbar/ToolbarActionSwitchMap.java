// Stand-in for the switch map javac made for the toolbar action types (feature.snackbar.ToolbarActionSwitchMap):
// ToolbarFragment's case for each type's ordinal, 1 icon, 2 text, 3 vote. A guess: the types are
// taken in the order of the cases (no file gives the enum).
package feature.snackbar;

public final class ToolbarActionSwitchMap {
    public static final int[] mapping = {1, 2, 3};

    private ToolbarActionSwitchMap() {
    }
}
