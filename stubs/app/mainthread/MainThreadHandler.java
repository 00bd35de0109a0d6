// Stand-in for app.mainthread.MainThreadHandler, a made-up name for kotlinx-coroutines-android's
// HandlerContext (the main dispatcher over a Handler; internal to Kotlin callers). It hands every call on
// to the served dispatcher of that handler (Handler.asCoroutineDispatcher(), HandlerDispatcherKt.from).
package app.mainthread;

import android.os.Handler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class MainThreadHandler extends MainCoroutineDispatcher {
    private final HandlerDispatcher dispatcher;

    public MainThreadHandler(Handler handler) {
        this.dispatcher = HandlerDispatcherKt.from(handler, null);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return dispatcher.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
