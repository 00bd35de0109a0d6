/*
 * Continuation for ListScrollState.scroll that keeps its locals across suspension. On resume,
 * invokeSuspend stores the result and sets the top bit of label by ORing in Integer.MIN_VALUE. It
 * then calls owner.scroll again with null arguments and this continuation.
 */
package app.core;

import gestures.ScrollPriority;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ListScrollState scrollState;
    public ScrollPriority priority;
    public kotlin.jvm.functions.Function2 block;
    public Object result;
    public int label;
    public final ListScrollState owner;

    public SuspendContinuation(ListScrollState state, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
