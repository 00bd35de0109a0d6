// Stand-in for the shrunk name kotlinx.coroutines.internal.s_2: kotlinx-coroutines' ScopeCoroutine
// (the coroutine of coroutineScope { }, which resumes the caller's continuation when it completes).
// It extends the served class; the shrunk constructor takes the continuation first.
package kotlinx.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class s_2<T> extends ScopeCoroutine<T> {
    public s_2(Continuation<? super T> continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
