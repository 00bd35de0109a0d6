// Stand-in for the shrunk name iq.h_2: kotlin-stdlib's kotlin.coroutines.jvm.internal.SuspendLambda
// (the base of a suspend lambda's state machine). It extends the served class.
//
// A subclass that writes create(Object, gq.d_2) with the shrunk continuation type (the Kotlin ones)
// would not be called by the coroutine runtime, which calls the served create(Object, Continuation).
// This class joins the two: it hands the runtime's completion on as a gq.d_2 (wrapped when it is a
// served one) and the receiver scope as a kotlinx.coroutines.b0_2 (the shrunk CoroutineScope), then
// calls the subclass's create. Subclasses that override the served create directly need none of it.
package iq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class h_2 extends SuspendLambda implements gq.d_2<Object> {

    protected h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** The subclass's copy of this lambda bound to a receiver and a completion. */
    public gq.d_2<Object> create(Object value, gq.d_2<Object> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The subclass's copy of this lambda bound to a completion (a lambda with no receiver). */
    public gq.d_2<Object> create(gq.d_2<Object> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(asScope(value), asShrunk(completion));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) create(asShrunk(completion));
    }

    /** A served scope passed as receiver is handed on as the shrunk scope with the same context. */
    static Object asScope(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof kotlinx.coroutines.b0_2)) {
            return new kotlinx.coroutines.b0_2(((CoroutineScope) value).getCoroutineContext());
        }
        return value;
    }

    /** A served continuation is handed on as a gq.d_2 that resumes it. */
    @SuppressWarnings("unchecked")
    static gq.d_2<Object> asShrunk(Continuation<?> completion) {
        if (completion == null || completion instanceof gq.d_2) {
            return (gq.d_2<Object>) completion;
        }
        return new ShrunkContinuation((Continuation<Object>) completion);
    }

    /** A gq.d_2 that forwards to a served continuation. */
    static final class ShrunkContinuation implements gq.d_2<Object> {
        private final Continuation<Object> delegate;

        ShrunkContinuation(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
