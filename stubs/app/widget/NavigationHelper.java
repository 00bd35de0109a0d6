// Stand-in for Jetpack Navigation's NavController under the made-up name app.widget.NavigationHelper,
// which the code's ContextWidget (the NavHostController a screen creates) extends: its navigator
// registry (the controller's NavigatorProvider), static helpers: navigate(controller, route),
// navigateTo(controller, route, options, mask) = navigate with default options (navigate(...) with
// the same arguments comes from i4.o_2), canNavigate(controller, route) = popBackStack(route, false);
// and the code's own names for popBackStack() (goBack, navigateBack, back, refresh, update, show) and
// for navigate(route) (navigateTo).
package app.widget;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public class NavigationHelper extends i4.z_2 implements navigation.BaseContextWidget {
    private final NavigationRegistry registry = new NavigationRegistry();

    public NavigationHelper(Context context) {
        super(context);
        setNavigatorProvider(registry);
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

    public void navigateTo(String route) {
        navigate(route);
    }

    public boolean back() {
        return popBackStack();
    }

    public boolean goBack() {
        return popBackStack();
    }

    public boolean navigateBack() {
        return popBackStack();
    }

    @Override
    public boolean refresh() {
        return popBackStack();
    }

    public boolean update() {
        return popBackStack();
    }

    public boolean show() {
        return popBackStack();
    }
}
