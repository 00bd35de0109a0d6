// Stand-in for the shrunk i4.o_2 (Jetpack Navigation's NavController seen through its shrunk members):
// h() = previousBackStackEntry, l(route) = navigate(route), k(route, options) and q(route, options) =
// navigate(route) { options },
// u = enableOnBackPressedCallback and v() = updateOnBackPressedCallbackEnabled, the static l(...) =
// navigate(route) with default options; currentBackStackEntry(), currentDestination() and the static
// navigate(...) are the code's names for the same. It keeps the back-press callback a NavHost adds to
// the activity's OnBackPressedDispatcher: enabled while wanted (u) and there is an entry to pop.
package i4;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class o_2 extends NavController {
    /** Whether the host wants back presses to pop this controller's back stack. */
    public boolean u = true;

    protected final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    public o_2(Context context) {
        super(context);
    }

    public NavBackStackEntry currentBackStackEntry() {
        return getCurrentBackStackEntry();
    }

    public NavDestination currentDestination() {
        return getCurrentDestination();
    }

    public NavBackStackEntry h() {
        return getPreviousBackStackEntry();
    }

    public void l(String route) {
        navigate(route);
    }

    public void k(String route, Function1<? super d0_2, Unit> options) {
        navigate(route, options);
    }

    public void q(String route, Function1<? super d0_2, Unit> options) {
        navigate(route, options);
    }

    /** Back presses go to this controller when it is wanted (u) and there is something to pop. */
    public void v() {
        onBackPressedCallback.setEnabled(u && getCurrentBackStack().size() > 1);
    }

    @Override
    protected void onBackStackChanged() {
        v();
    }

    /** navigate(route, navOptions) with the options the mask leaves at their default (none). */
    public static void l(NavController controller, String route, NavOptions navOptions, int mask) {
        controller.navigate(route, (mask & 2) != 0 ? null : navOptions);
    }

    public static void navigate(NavController controller, String route, NavOptions navOptions, int mask) {
        l(controller, route, navOptions, mask);
    }
}
