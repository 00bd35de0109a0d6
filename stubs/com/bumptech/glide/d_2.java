// Stand-in for the shrunk or merged class com.bumptech.glide.d_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Runtime.
// Runtime members (Compose runtime): z = composableLambdaInstance, y = rememberComposableLambda,
// c = the invocation key, A = composeRuntimeError, r0 = runtimeCheck, p = removeRange, i = an int state's value.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class d_2 extends d_2PartWidgets {
    /** invocation: the data key of the group a movable content lambda runs in */
    public static final Object c = new androidx.compose.runtime.OpaqueKey("provider");

    /** The value of an int state (State<Int>.getValue, as the screens read a selected index). */
    public static int i(androidx.compose.runtime.State<?> state) {
        return ((Number) state.getValue()).intValue();
    }

    /** composeRuntimeError */
    public static void A(String message) {
        throw new IllegalStateException("Compose Runtime internal error: " + message);
    }

    /** runtimeCheck */
    public static void r0(boolean value) {
        if (!value) {
            A("Check failed");
        }
    }

    /** removeRange(invalidations, start, end): drops the invalidations of groups in [start, end) */
    public static void p(int start, int end, java.util.List<?> invalidations) {
        invalidations.removeIf(item -> {
            int location = item instanceof androidx.compose.runtime.Anchor ? ((androidx.compose.runtime.Anchor) item).location : -1;
            return location >= start && location < end;
        });
    }

    /** composableLambdaInstance(key, tracked, block) */
    public static r0.b_2 z(Object block, int key, boolean tracked) {
        return (r0.b_2) ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** rememberComposableLambda(key, tracked = true, block), remembered in the composer's current group */
    public static r0.b_2 y(Composer composer, int key, Object block) {
        return (r0.b_2) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
