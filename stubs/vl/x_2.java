// Stand-in for the shrunk class vl.x_2 (kotlin-stdlib's kotlin.jvm.internal.Intrinsics, with
// kotlinx-coroutines' launch merged in). The code also reaches it as app.lifecycle.x_2.
// Each member hands on to the served Intrinsics or launch.
package vl;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.a1_2;

public class x_2 extends x_2PartReporting {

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

    /**
     * launch$default: CoroutineScope.launch(context, start, block) with the shrinker's default
     * mask (bit 1: no context given, bit 2: no start given). Returns the launched job.
     */
    @SuppressWarnings("rawtypes")
    public static a1_2 x(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** The launch behind x, shared with the other made-up names of this class. */
    @SuppressWarnings("rawtypes")
    public static a1_2 launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return a1_2.launch(scope, launchContext, launchStart, block);
    }
}
