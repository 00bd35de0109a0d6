// Stand-in for a made-up name of kotlin-stdlib's kotlin.coroutines.jvm.internal.ContinuationImpl (the
// continuation of a suspend function's state machine), named by app.core.SuspendContinuation. It is the
// served class under this name.
package coroutinebase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {

    @SuppressWarnings("unchecked")
    protected ContinuationBase(Continuation completion) {
        super(completion);
    }
}
