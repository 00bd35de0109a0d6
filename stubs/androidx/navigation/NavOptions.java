// Stand-in for androidx.navigation.NavOptions (Jetpack Navigation): how one navigate call treats the
// back stack (single top, pop up to a route or a destination id, inclusive). Builder holds the
// transition animations a NavOptionsBuilder sets (nothing is drawn, so they are only kept).
package androidx.navigation;

public final class NavOptions {
    private final boolean singleTop;
    private final String popUpToRoute;
    private final int popUpToId;
    private final boolean popUpToInclusive;

    public NavOptions(boolean singleTop, String popUpToRoute, boolean popUpToInclusive) {
        this(singleTop, popUpToRoute, 0, popUpToInclusive);
    }

    public NavOptions(boolean singleTop, String popUpToRoute, int popUpToId, boolean popUpToInclusive) {
        this.singleTop = singleTop;
        this.popUpToRoute = popUpToRoute;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
    }

    public boolean shouldLaunchSingleTop() {
        return singleTop;
    }

    public String getPopUpToRoute() {
        return popUpToRoute;
    }

    /** The destination id to pop up to when no route is given; 0 for none. */
    public int getPopUpToId() {
        return popUpToId;
    }

    public boolean isPopUpToInclusive() {
        return popUpToInclusive;
    }

    /** The animation resources of a navigate call; -1 for none. */
    public static final class Builder {
        public int enterAnim = -1;
        public int exitAnim = -1;
        public int popEnterAnim = -1;
        public int popExitAnim = -1;
    }
}
