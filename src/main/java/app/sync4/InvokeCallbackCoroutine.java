/*
 * Runs a captured no-argument callback once inside a coroutine, doing nothing when the callback is
 * null. It reads and writes no view model state.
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

public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Nullable. The same reference passes to every instance made through create.
     */
    public final Function0 callback;

    public InvokeCallbackCoroutine(Function0 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        return new InvokeCallbackCoroutine(this.callback, completion);
    }

    /**
     * Builds a fresh instance bound to the given completion and runs its body at once. The body's
     * return value is dropped and Unit is returned.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        InvokeCallbackCoroutine invokeCallbackCoroutine = (InvokeCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        invokeCallbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the callback is never run in that case.
        ResultKt.throwOnFailure(result);
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
