package com.application.dairy.diary;

import java.util.List;

/**
 * One tab of the main screen's bottom bar: its route, title, icon, whether it is the floating
 * add button, and the routes of its own screens (the tab stays highlighted while one is open).
 */
public abstract class DiaryItemState {
    public final String route;
    public final int title;
    public final int icon;
    public final boolean isFloating;
    public final List<String> childRoutes;

    protected DiaryItemState(String route, int title, int icon, boolean isFloating, List<String> childRoutes) {
        this.route = route;
        this.title = title;
        this.icon = icon;
        this.isFloating = isFloating;
        this.childRoutes = childRoutes;
    }
}
