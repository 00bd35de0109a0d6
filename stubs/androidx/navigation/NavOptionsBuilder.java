// Stand-in for androidx.navigation.NavOptionsBuilder (Jetpack Navigation): launchSingleTop (kept in
// the field b, its shrunk name) and popUpTo(route) { inclusive }. The instances are i4.d0_2, the
// shrunk name, whose a(route, ...) is popUpTo.
package androidx.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NavOptionsBuilder {
    /** Whether navigating to the current top destination reuses it. */
    public boolean b;
    private String popUpToRoute;
    private boolean popUpToInclusive;

    public boolean getLaunchSingleTop() {
        return b;
    }

    public void setLaunchSingleTop(boolean launchSingleTop) {
        b = launchSingleTop;
    }

    public String getPopUpToRoute() {
        return popUpToRoute;
    }

    public void popUpTo(String route, Function1<? super i4.p0_2, Unit> popUpToBuilder) {
        i4.p0_2 builder = new i4.p0_2();
        popUpToBuilder.invoke(builder);
        popUpToRoute = route;
        popUpToInclusive = builder.a;
    }

    public NavOptions build() {
        return new NavOptions(b, popUpToRoute, popUpToInclusive);
    }
}
