/*
 * Coroutine body that sets the flag state of the MainViewModel it was built with to false. invoke
 * creates a new instance bound to the same view model through create and runs it once with Unit.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ClearFlagCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MainViewModel this$0;

    public ClearFlagCoroutine(MainViewModel mainViewModel, Continuation $completion) {
        super(2, $completion);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearFlagCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearFlagCoroutine(this.this$0, completion);
    }

    /**
     * Any failure carried in the result is rethrown before the flag changes. The body then returns
     * Unit without suspending.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.this$0.flag.setValue(false);
        return Unit.INSTANCE;
    }
}
