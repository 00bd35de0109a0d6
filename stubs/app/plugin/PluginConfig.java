// Stand-in for the reporting SDK's report category (app.plugin.PluginConfig): a sub-option of a report
// kind the server sent (its title, description, icon) and its own sub-categories.
package app.plugin;

import java.util.ArrayList;

public class PluginConfig {
    public String title;
    public String description;
    public int icon;
    public final ArrayList<PluginConfig> subs = new ArrayList<>();
}
