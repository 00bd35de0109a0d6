/*
 * Tab listener that logs a TAB_SELECT step through the session settings each time a tab is
 * selected. Unselect and reselect events are ignored.
 */
package app.repro;

import app.di.InstabugHelpers;
import app.tabs.TabItem;
import app.tabs.TabListener;

public final class TabSelectLogger implements TabListener {
    public final String tabName;

    public TabSelectLogger(String tabName) {
        this.tabName = tabName;
    }

    @Override
    public final void onTabSelected(TabItem item) {
        // Position is shown one-based. Example: a tab of class HomeTab at position 0 with tabName
        // "Main" logs "Main - HomeTab #1".
        InstabugHelpers.getSessionSettings().logStep("TAB_SELECT",
        new StringBuilder()
                .append(this.tabName)
                .append(" - ")
                .append(item.getClass().getSimpleName())
                .append(" #")
                .append(item.position + 1)
                .toString(),
                TabItem.class.getName());
    }

    @Override
    public final void onTabUnselected() {
    }

    @Override
    public final void onTabReselected(TabItem item) {
    }
}
