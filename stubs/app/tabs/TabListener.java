// Stand-in for the reporting SDK's tab selection listener (app.tabs.TabListener): told when a tab of a
// screen's tab row is selected, unselected or selected again (the user steps log selections).
package app.tabs;

public interface TabListener {
    void onTabSelected(TabItem item);

    void onTabUnselected();

    void onTabReselected(TabItem item);
}
