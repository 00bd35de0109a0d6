// Stand-in for androidx.navigation.NavOptionsBuilder (Jetpack Navigation): launchSingleTop (kept in
// the field b, its shrunk name; singleTop is the code's other name for it), popUpTo(route) { inclusive },
// and the fields the code sets directly: popUpToId, inclusive, saveState and builder (the animations).
// The instances are i4.d0_2, the shrunk name, whose a(route, ...) is popUpTo.
package androidx.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NavOptionsBuilder {
    /** Whether navigating to the current top destination reuses it. */
    public boolean b;
    /** The animations of this navigate call. */
    public final NavOptions.Builder builder = new NavOptions.Builder();
    private String popUpToRoute;
    private int popUpToId;
    private boolean popUpToInclusive;
    private boolean saveState;

    public boolean getLaunchSingleTop() {
        return b;
    }

    public void setLaunchSingleTop(boolean launchSingleTop) {
        b = launchSingleTop;
    }

    public boolean getSingleTop() {
        return b;
    }

    public void setSingleTop(boolean singleTop) {
        b = singleTop;
    }

    public String getPopUpToRoute() {
        return popUpToRoute;
    }

    /** Pop up to the destination with this id (see NavDestination.getId). */
    public int getPopUpToId() {
        return popUpToId;
    }

    public void setPopUpToId(int popUpToId) {
        this.popUpToId = popUpToId;
        this.popUpToRoute = null;
    }

    public boolean getInclusive() {
        return popUpToInclusive;
    }

    public void setInclusive(boolean inclusive) {
        popUpToInclusive = inclusive;
    }

    /** Kept only: popped entries keep no saved state here. */
    public boolean getSaveState() {
        return saveState;
    }

    public void setSaveState(boolean saveState) {
        this.saveState = saveState;
    }

    public void popUpTo(String route, Function1<? super PopUpToBuilder, Unit> popUpToBuilder) {
        PopUpToBuilder builder = new PopUpToBuilder();
        popUpToBuilder.invoke(builder);
        popUpToRoute = route;
        popUpToId = 0;
        popUpToInclusive = builder.a;
        saveState = builder.getSaveState();
    }

    public NavOptions build() {
        return new NavOptions(b, popUpToRoute, popUpToId, popUpToInclusive);
    }
}
