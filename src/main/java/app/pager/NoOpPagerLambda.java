/*
 * A suspend lambda with a DragScrollScope receiver whose body does nothing except rethrow a failed
 * result and return Unit. It holds no state, so create only wraps the new continuation, and invoke
 * runs that copy at once.
 */
package app.pager;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import scrolling.DragScrollScope;

public final class NoOpPagerLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public NoOpPagerLambda(final Continuation completion0) {
        super(2, completion0);
    }

    @Override
    public final Object invoke(final Object object0, final Object object1) {
        // object0 is cast to DragScrollScope, so any other receiver type throws ClassCastException
        // before the body runs.
        return ((NoOpPagerLambda) this.create((DragScrollScope) object0, (Continuation) object1)).invokeSuspend(Unit.INSTANCE);
    }

    @NonNull
    @Override
    public final Continuation create(final Object object0, @NonNull final Continuation completion0) {
        return new NoOpPagerLambda(completion0);
    }

    @Override
    public final Object invokeSuspend(@NonNull final Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
    }
}
