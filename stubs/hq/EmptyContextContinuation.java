// Stand-in for kotlin-stdlib's continuation that createCoroutineUnintercepted makes for a plain suspend block
// when the completion's context is empty (RestrictedContinuationImpl), under the made-up name
// hq.EmptyContextContinuation: the same run as hq.ContextContinuation, in the completion's context.
package hq;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class EmptyContextContinuation extends ContextContinuation {
    public EmptyContextContinuation(Object receiver, Continuation<Object> completion,
            Function2<Object, Object, Object> block) {
        super(completion, completion.getContext(), block, receiver);
    }
}
