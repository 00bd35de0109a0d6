// Stand-in for the shrunk class vl.x_2 (kotlin-stdlib's kotlin.jvm.internal.Intrinsics, with
// kotlinx-coroutines' launch merged in). The code also reaches it as app.lifecycle.x_2.
// Each member hands on to the served Intrinsics.
package vl;

import kotlin.jvm.internal.Intrinsics;

public class x_2 {

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullParameter: a null argument throws NullPointerException naming it. */
    public static void m(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue: a null platform value throws naming the expression. */
    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull: a null value throws NullPointerException. */
    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit read before its write. */
    public static void H(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.stringPlus with the operands in call order (value, prefix): prefix + value. */
    public static String F(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
