/*
 * Runs a stored no-argument callback as the body of a coroutine started in a CoroutineScope.
 * invoke makes a fresh copy through create and runs its body with Unit. The body finishes without
 * suspending.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0<Unit> $callback;

    public CallbackCoroutine(Function0<Unit> function0, Continuation $completion) {
        super(2, $completion);
        this.$callback = function0;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CallbackCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CallbackCoroutine(this.$callback, completion);
    }

    /**
     * A failed result is rethrown before the callback runs. The callback is invoked without a null
     * check, so it must be non-null here.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
