// Stand-in for Jetpack Navigation's NavController under the made-up name app.widget.NavigationHelper,
// which the code's ContextWidget (the NavHostController a screen creates) extends: its navigator
// registry, and static helpers: navigate(controller, route), navigateTo(...) = navigate with default
// options, canNavigate(controller, route) = popBackStack(route, false).
package app.widget;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public class NavigationHelper extends i4.z_2 {
    private final NavigationRegistry registry = new NavigationRegistry();

    public NavigationHelper(Context context) {
        super(context);
    }

    public NavigationRegistry getRegistry() {
        return registry;
    }

    public static void navigate(NavController controller, String route) {
        controller.navigate(route);
    }

    public static void navigateTo(NavController controller, String route, NavOptions navOptions, int mask) {
        l(controller, route, navOptions, mask);
    }

    /** Pops back to the route when it is on the back stack; false when it is not. */
    public static boolean canNavigate(NavController controller, String route) {
        return controller.popBackStack(route, false);
    }
}
