// Stand-in for undispatched.UndispatchedStart, a made-up name for kotlinx-coroutines'
// startUndispatchedOrReturn (kotlinx.coroutines.intrinsics.UndispatchedKt, internal to the library,
// so Kotlin code outside it can't call it directly). It hands on to the served function.
package undispatched;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class UndispatchedStart {
    private UndispatchedStart() {
    }

    /**
     * Runs block with receiver in this thread until its first suspension: returns its value when it
     * finishes at once, or COROUTINE_SUSPENDED (the coroutine then resumes its caller later).
     */
    public static <T, R> Object startOrReturn(ScopeCoroutine<? super T> coroutine, R receiver,
                                              Function2<? super R, ? super Continuation<? super T>, ?> block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }

    /**
     * The same start for a block typed as a Kotlin suspend function of the receiver
     * (suspend CoroutineScope.() -> R), which Kotlin does not pass as a Function2 though it is one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Object startOrReturn(ScopeCoroutine<? super T> coroutine, Object receiver, Object block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, (Function2) block);
    }
}
