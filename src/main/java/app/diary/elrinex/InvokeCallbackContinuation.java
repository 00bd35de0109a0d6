/*
 * Suspend lambda whose body calls a stored no-argument callback once and completes with Unit,
 * never suspending.
 */
package app.diary.elrinex;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 callback;

    public InvokeCallbackContinuation(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create returns a fresh instance sharing the same callback, so every run has its own
        // continuation.
        return new InvokeCallbackContinuation(callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance through create and runs its body directly with Unit,
        // returning Unit whatever the callback returns.
        InvokeCallbackContinuation continuation = (InvokeCallbackContinuation) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result passed in is a failure, it is rethrown here and the callback is skipped.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        return Unit.INSTANCE;
    }

}
