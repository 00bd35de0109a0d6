// Stand-in for androidx.navigation.NavigatorState (Jetpack Navigation): what a navigator sees of its
// controller's back stack. createBackStackEntry makes an entry, markTransitionComplete settles an
// entry once shown (transitions end at once here), popWithTransition pops the entry and those above
// it. createEntry, markComplete and release are the code's names for them.
package androidx.navigation;

import android.os.Bundle;

import java.util.List;

public class NavigatorState {
    private final NavController controller;

    public NavigatorState(NavController controller) {
        this.controller = controller;
    }

    public List<NavBackStackEntry> getBackStack() {
        return controller.getCurrentBackStack();
    }

    public NavBackStackEntry createBackStackEntry(NavDestination destination, Bundle arguments) {
        return new i4.k_2(destination, destination.addInDefaultArgs(arguments));
    }

    public NavBackStackEntry createEntry(NavDestination destination, Bundle arguments) {
        return createBackStackEntry(destination, arguments);
    }

    /** Nothing is animated, so an entry is settled as soon as it is shown: its lifecycle already follows the stack. */
    public void markTransitionComplete(NavBackStackEntry entry) {
    }

    public void markComplete(NavBackStackEntry entry) {
        markTransitionComplete(entry);
    }

    public void popWithTransition(NavBackStackEntry popUpTo, boolean saveState) {
        controller.popBackStackTo(popUpTo);
    }

    public void release(NavBackStackEntry popUpTo, boolean saveState) {
        popWithTransition(popUpTo, saveState);
    }
}
