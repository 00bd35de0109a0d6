// Stand-in for kotlin-stdlib's kotlin.coroutines.intrinsics.CoroutineSingletons (internal to Kotlin callers)
// under its shrunk name hq.a_2: COROUTINE_SUSPENDED is the served marker a suspend call returns when it suspends.
package hq;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    private a_2() {
    }

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
