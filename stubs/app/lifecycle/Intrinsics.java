// Stand-in for app.lifecycle.Intrinsics, a made-up name for kotlin-stdlib's
// kotlin.jvm.internal.Intrinsics (the checks the Kotlin compiler writes) with kotlinx-coroutines'
// launch merged in. The callers of the checks call the served kotlin.jvm.internal.Intrinsics;
// what is left here is the merged launch (vl.x_2.launch) and sanitizeStackTrace, which the served
// class does not make public. The other made-up names for these helpers (RuntimeHelpers,
// KotlinSupport, KotlinRuntime, ...) extend this class under the names their callers use.
package app.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.a1_2;

public class Intrinsics {

    // ---- stack traces ----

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
