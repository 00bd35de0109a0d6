package com.application.dairy.diary.monthlyhyginecheck.presentation;

import coroutines.context.Continuation2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that runs the captured action once and then completes. Exceptions from the action
 * propagate out of the coroutine.
 */
public final class InvokeActionSuspendLambda extends coroutines.internal.SuspendLambda implements functions.Function2 {
    public final functions.Function0 action;

    public InvokeActionSuspendLambda(functions.Function0 action, Continuation2 completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new InvokeActionSuspendLambda(action, completion);
    }

    @Override
    public final Object invoke(Object value, Object other) {
        InvokeActionSuspendLambda lambda = (InvokeActionSuspendLambda) create((CoroutineScope) value, (Continuation2) other);
        core.Unit unit = core.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        coroutines.intrinsics.CoroutineSingletons suspended = coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        results.ResultKt.throwOnFailure(result);
        action.invoke();
        return core.Unit.INSTANCE;
    }
}
