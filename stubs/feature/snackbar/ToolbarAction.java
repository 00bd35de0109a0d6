// Stand-in for the reporting SDK's toolbar action of the feature-request screens
// (feature.snackbar.ToolbarAction), as ToolbarFragment and ToolbarClickListener read it: its icon, its
// title (a string resource), its type (an enum the shrinker turned into an int: 1 icon, 2 text, 3 vote,
// see ToolbarActionSwitchMap) and the listener its click runs. No file makes one yet.
package feature.snackbar;

public class ToolbarAction {
    public int iconRes;
    public int actionTitle;
    public int actionType;
    public DismissListener listener;
}
