// Stand-in for the slots of androidx.compose.material's TabRow (Compose material: its TabSlots) under the
// made-up name app.diary.tabs.TabRowSlot: the keys under which the row subcomposes its tabs, its divider
// and its indicator.
package app.diary.tabs;

public enum TabRowSlot {
    Tabs,
    Divider,
    Indicator
}
