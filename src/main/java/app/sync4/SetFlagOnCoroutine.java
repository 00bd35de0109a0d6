/*
 * Sets the view model's isFlagSet value to true in one non-suspending step. SetFlagOffCoroutine is
 * the counterpart that sets it to false.
 */
package app.sync4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagOnCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public SetFlagOnCoroutine(MainViewModel viewModel, Continuation completion) {
        // The 2 is the lambda's arity: scope plus completion.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        // Only the view model is captured, so each copy targets the same field.
        return new SetFlagOnCoroutine(this.viewModel, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        SetFlagOnCoroutine setFlagOnCoroutine = (SetFlagOnCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setFlagOnCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure resume value is rethrown here, and the flag then stays as it was.
        ResultKt.throwOnFailure(result);
        // The write happens whatever the current value is; there is no prior read.
        this.viewModel.isFlagSet.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
