/*
 * A coroutine body that, when invoked, runs an optional no-argument callback once and then
 * completes with Unit. A null callback makes it a no-op.
 */
package app.treatment.sync;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class RunCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public RunCallbackSuspend(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation2) {
        // Copies the callback into a new instance tied to the given continuation, so one callback
        // can back several runs.
        return new RunCallbackSuspend(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((RunCallbackSuspend) create((CoroutineScope) scope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the callback does not run in that case.
        ResultKt.throwOnFailure(obj);
        Function0 function0 = this.callback;
        if (function0 != null) {
            // The callback's return value is discarded, and any exception it throws propagates out
            // of invokeSuspend.
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
