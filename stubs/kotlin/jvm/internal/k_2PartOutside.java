// Link of kotlin.jvm.internal.k_2 (Outside members). Stand-in: see k_2.java.
// X(name, builder) is Jetpack Navigation's navArgument(name) { ... }.
package kotlin.jvm.internal;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgumentBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class k_2PartOutside extends k_2PartWidgets {
    public static NamedNavArgument X(String name, Function1<? super i4.g_2, Unit> builder) {
        // navArgument hands its builder, an i4.g_2, to the lambda.
        return NavArgumentBuilderKt.navArgument(name, argumentBuilder -> builder.invoke((i4.g_2) argumentBuilder));
    }
}
