// Stand-in for kotlin-stdlib's kotlin.coroutines.EmptyCoroutineContext under the made-up name
// coroutines.context.EmptyContext: instance is the served empty context itself.
package coroutines.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    private EmptyContext() {
    }

    public static final CoroutineContext instance = EmptyCoroutineContext.INSTANCE;
}
