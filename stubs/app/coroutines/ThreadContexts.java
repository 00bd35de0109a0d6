// Stand-in for app.coroutines.ThreadContexts, a made-up name for kotlinx-coroutines'
// thread-context helpers (kotlinx.coroutines.internal.ThreadContextKt, internal to the library, so
// Kotlin code outside it can't call them directly). Each member hands on to the served function.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class ThreadContexts {
    /** The marker updateThreadContext returns when the context has no thread-context elements. */
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContexts() {
    }

    /** Installs the context's thread-context elements on this thread; returns the old values. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** Puts back the values updateThreadContext returned. */
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
