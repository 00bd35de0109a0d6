/*
 * Wraps a no-argument callback as a two-argument suspend lambda so it can be launched as a
 * coroutine body; invoke builds a fresh copy through create and runs invokeSuspend, which calls
 * the callback once.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class InvokeCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public InvokeCallbackJob(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, and every instance shares the same callback reference.
        return new InvokeCallbackJob(callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        InvokeCallbackJob job = (InvokeCallbackJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, this rethrows it before the callback
        // can run.
        ResultKt.throwOnFailure(obj);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
