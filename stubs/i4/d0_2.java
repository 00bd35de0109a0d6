// Stand-in for the shrunk i4.d0_2 (Jetpack Navigation's NavOptionsBuilder): b = launchSingleTop,
// a(route, builder) = popUpTo(route, builder).
package i4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class d0_2 extends androidx.navigation.NavOptionsBuilder {
    public void a(String route, Function1<? super androidx.navigation.PopUpToBuilder, Unit> popUpToBuilder) {
        popUpTo(route, popUpToBuilder);
    }
}
