/*
 * Coroutine body that sets the flag state of its MainViewModel to true. invoke goes through create
 * for a new instance on the same view model and runs it once with Unit.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SetFlagTrueCoroutine2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainViewModel this$0;

    public SetFlagTrueCoroutine2(MainViewModel mainViewModel, Continuation $completion) {
        super(2, $completion);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetFlagTrueCoroutine2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetFlagTrueCoroutine2(this.this$0, completion);
    }

    /**
     * A failure in the incoming result is rethrown first, leaving flag unchanged. Otherwise the
     * flag is set and Unit is returned without suspending.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.this$0.flag.setValue(true);
        return Unit.INSTANCE;
    }
}
