// Stand-in for kotlin-stdlib's continuation that createCoroutineUnintercepted makes for a plain suspend block
// (ContinuationImpl over a context), under the made-up name hq.ContextContinuation: on its first resume it runs
// the block on the receiver with itself as the block's continuation; the block's result, at once or when it
// resumes this continuation after suspending, goes to the completion.
package hq;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class ContextContinuation implements Continuation<Object> {
    private final Continuation<Object> completion;
    private final CoroutineContext context;
    private final Function2<Object, Object, Object> block;
    private final Object receiver;
    private boolean started;

    public ContextContinuation(Continuation<Object> completion, CoroutineContext context,
            Function2<Object, Object, Object> block, Object receiver) {
        this.completion = completion;
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        if (started) {
            completion.resumeWith(result);
            return;
        }
        started = true;
        Object outcome;
        try {
            ResultKt.throwOnFailure(result);
            outcome = block.invoke(receiver, this);
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(outcome);
        }
    }
}
