// Stand-in for app.lifecycle.Intrinsics, a made-up name for kotlin-stdlib's
// kotlin.jvm.internal.Intrinsics (the checks the Kotlin compiler writes) with kotlinx-coroutines'
// launch merged in. Each member hands on to the served Intrinsics or to launch (vl.x_2.launch).
// The other made-up names for these helpers (RuntimeHelpers, KotlinSupport, KotlinRuntime, ...)
// extend this class under the names their callers use.
package app.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.a1_2;

public class Intrinsics {

    // ---- equality ----

    /** areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Intrinsics.compare for two chars (or ints): negative, zero or positive. */
    public static int compareChars(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    // ---- null checks of parameters (the name is the parameter's) ----

    /** checkNotNullParameter: a null argument throws NullPointerException naming the parameter. */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void m(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void notNullParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    // ---- null checks of platform values (the text is the expression's) ----

    /** checkNotNullExpressionValue: a null platform value throws naming the expression. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    // ---- other checks ----

    /** checkNotNull(value): a null value throws NullPointerException. */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNull(value, message): a null value throws NullPointerException with the message. */
    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** A lateinit property read before it was set: throws UninitializedPropertyAccessException. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * sanitizeStackTrace (as kotlin.jvm.internal.Intrinsics does it, whose own is not public): drops
     * the frames up to and including the last one of the named class, so the trace starts at its
     * caller.
     */
    public static <T extends Throwable> T sanitizeStackTrace(String classNameToDrop, T throwable) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }

    // ---- coroutines ----

    /**
     * launch$default(scope, context, start, block, mask): CoroutineScope.launch with the
     * shrinker's default mask (bit 1: no context, bit 2: no start). Returns the launched job.
     */
    @SuppressWarnings("rawtypes")
    public static a1_2 launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return vl.x_2.launch(scope, context, start, block, mask);
    }

    /**
     * The same launch for a block typed as a Kotlin suspend function of the scope
     * (suspend (CoroutineScope) -> Unit), which Kotlin does not pass as a Function2 though it is one.
     */
    @SuppressWarnings("rawtypes")
    public static a1_2 launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return vl.x_2.launch(scope, context, start, (Function2) block, mask);
    }
}
