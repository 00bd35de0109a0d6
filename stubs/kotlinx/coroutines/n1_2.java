// Stand-in for the shrunk name kotlinx.coroutines.n1_2: kotlinx-coroutines' MainCoroutineDispatcher.
// This one hands every block on to the served Dispatchers.Main (the main looper, from
// kotlinx-coroutines-android).
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public class n1_2 extends MainCoroutineDispatcher {
    private final MainCoroutineDispatcher delegate = Dispatchers.getMain();

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return delegate.getImmediate();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public String toString() {
        return "Dispatchers.Main";
    }
}
