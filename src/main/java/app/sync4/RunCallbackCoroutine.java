/*
 * Runs a captured callback once inside a coroutine and returns Unit. A null callback makes the
 * body a no-op, and no view model state is touched.
 */
package app.sync4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RunCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Nullable. Shared unchanged by every copy made through create.
     */
    public final Function0 callback;

    public RunCallbackCoroutine(Function0 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        return new RunCallbackCoroutine(this.callback, completion);
    }

    /**
     * Creates a copy bound to the completion and runs it immediately. Whatever the body returns is
     * discarded in favour of Unit.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        RunCallbackCoroutine runCallbackCoroutine = (RunCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        runCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure it is rethrown here and the callback does
        // not run.
        ResultKt.throwOnFailure(result);
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
