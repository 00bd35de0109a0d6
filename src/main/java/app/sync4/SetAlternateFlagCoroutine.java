/*
 * Coroutine body that sets alternateFlag on its MainViewModel to true. invoke creates a copy bound
 * to the same view model through create, then runs the body with Unit. The body never suspends.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SetAlternateFlagCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainViewModel this$0;

    public SetAlternateFlagCoroutine(MainViewModel mainViewModel, Continuation $completion) {
        super(2, $completion);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetAlternateFlagCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetAlternateFlagCoroutine(this.this$0, completion);
    }

    /**
     * A failed result is rethrown before the state changes, so alternateFlag keeps its old value
     * when the incoming result carries an exception.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.this$0.alternateFlag.setValue(true);
        return Unit.INSTANCE;
    }
}
