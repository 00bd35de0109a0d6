/*
 * Wraps a callback that may be null as the body of a coroutine run in a CoroutineScope. Each
 * invoke goes through create for a new instance holding the same callback. It then runs the body
 * with Unit and returns without suspending.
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

public final class OptionalCallbackCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0<Unit> $callback;

    public OptionalCallbackCoroutine(Function0<Unit> function0, Continuation $completion) {
        super(2, $completion);
        this.$callback = function0;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((OptionalCallbackCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OptionalCallbackCoroutine(this.$callback, completion);
    }

    /**
     * Rethrows a failed result before anything else, then calls the callback only when it is
     * non-null. Either way the result is Unit.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Function0<Unit> function0 = this.$callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
