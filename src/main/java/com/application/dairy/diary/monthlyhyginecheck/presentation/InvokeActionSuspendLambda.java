/*
 * Coroutine body that runs the captured Function0 action once each time it resumes with a
 * successful result, then returns Unit. A failure result is rethrown before the action runs.
 * create makes a fresh copy bound to a new continuation, and invoke builds that copy and runs it
 * at once, ignoring the action's return value.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeActionSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 action;

    public InvokeActionSuspendLambda(kotlin.jvm.functions.Function0 action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InvokeActionSuspendLambda(action, completion);
    }

    @Override
    public final Object invoke(Object value, Object other) {
        InvokeActionSuspendLambda lambda = (InvokeActionSuspendLambda) create((CoroutineScope) value, (Continuation) other);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
