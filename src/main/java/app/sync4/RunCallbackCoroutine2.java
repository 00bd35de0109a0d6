/*
 * Runs a captured callback once inside a coroutine, with the same steps as RunCallbackCoroutine. A
 * null callback leaves the body with nothing to do, and no other state is read or written.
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

public final class RunCallbackCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Nullable. Every instance built by create receives this same reference.
     */
    public final Function0 callback;

    public RunCallbackCoroutine2(Function0 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        return new RunCallbackCoroutine2(this.callback, completion);
    }

    /**
     * Builds a new instance for the completion and executes its body right away. The body's own
     * return value is ignored and Unit is returned.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        RunCallbackCoroutine2 runCallbackCoroutine2 = (RunCallbackCoroutine2) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        runCallbackCoroutine2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure resume value is rethrown here, before the callback could be invoked.
        ResultKt.throwOnFailure(result);
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
