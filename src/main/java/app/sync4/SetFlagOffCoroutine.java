/*
 * Sets the view model's isFlagSet value to false in one non-suspending step. SetFlagOnCoroutine is
 * the counterpart that sets it to true.
 */
package app.sync4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFlagOffCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public SetFlagOffCoroutine(MainViewModel viewModel, Continuation completion) {
        // The 2 is the lambda's arity: scope plus completion.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        // Only the view model is captured, so every copy writes the same field.
        return new SetFlagOffCoroutine(this.viewModel, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        SetFlagOffCoroutine setFlagOffCoroutine = (SetFlagOffCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        setFlagOffCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure it is rethrown, and the flag is left unchanged.
        ResultKt.throwOnFailure(result);
        // The write is unconditional. The current value is not checked first.
        this.viewModel.isFlagSet.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
