// Link of kotlin.jvm.internal.k_2 (Outside members). Stand-in: see k_2.java.
// X(name, builder) is Jetpack Navigation's navArgument(name) { ... }. Robolectric loads kotlin.* classes
// outside its sandbox, so this link reaches navArgument through the class loader of the caller's builder
// and hands its NamedNavArgument back untyped (the caller's own NamedNavArgument and i4.g_2 are the
// sandbox's).
package kotlin.jvm.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class k_2PartOutside extends k_2PartWidgets {
    @SuppressWarnings("unchecked")
    public static <T> T X(String name, Function1<?, Unit> builder) {
        try {
            Class<?> facade = Class.forName("androidx.navigation.NavArgumentBuilderKt", true, builder.getClass().getClassLoader());
            return (T) facade.getMethod("navArgument", String.class, Function1.class).invoke(null, name, builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
