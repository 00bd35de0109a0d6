// Stand-in for the reporting SDK's tab (app.tabs.TabItem): a tab's position and title, for user steps.
package app.tabs;

public class TabItem {
    public int position;
    public CharSequence title;
}
