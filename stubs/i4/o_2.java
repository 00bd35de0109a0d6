// Stand-in for the shrunk i4.o_2 (Jetpack Navigation's NavController seen through its shrunk members):
// h() = previousBackStackEntry, k(route, options) and q(route, options) = navigate(route) { options },
// u = whether the back-press callback is wanted and v() applies it, and the static l(...) =
// navigate(route) with default options.
package i4;

import android.content.Context;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class o_2 extends NavController {
    /** Whether the host wants back presses to pop this controller's back stack. */
    public boolean u = true;
    private boolean backCallbackEnabled;

    public o_2(Context context) {
        super(context);
    }

    public NavBackStackEntry h() {
        return getPreviousBackStackEntry();
    }

    public void k(String route, Function1<? super d0_2, Unit> options) {
        navigate(route, options);
    }

    public void q(String route, Function1<? super d0_2, Unit> options) {
        navigate(route, options);
    }

    /** Back presses go to this controller when it is wanted (u) and there is something to pop. */
    public void v() {
        backCallbackEnabled = u && getCurrentBackStack().size() > 1;
    }

    public boolean isBackCallbackEnabled() {
        return backCallbackEnabled;
    }

    /** navigate(route, navOptions) with the options the mask leaves at their default (none). */
    public static void l(NavController controller, String route, NavOptions navOptions, int mask) {
        controller.navigate(route, (mask & 2) != 0 ? null : navOptions);
    }
}
