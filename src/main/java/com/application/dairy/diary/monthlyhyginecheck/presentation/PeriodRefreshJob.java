/*
 * Adapts a no-argument function into a suspend lambda body: invoke builds a fresh instance through
 * create and runs invokeSuspend. invokeSuspend calls the function directly on the thread running
 * the coroutine and discards its return value.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that calls manager.invoke() once and finishes. Nothing is returned from the invoke.
 */
public final class PeriodRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 manager;

    public PeriodRefreshJob(Function0 manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, and every instance shares the same manager reference.
        return new PeriodRefreshJob(manager, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        PeriodRefreshJob job = (PeriodRefreshJob) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown here, so manager is not called in that
        // case.
        ResultKt.throwOnFailure(obj);
        manager.invoke();
        return Unit.INSTANCE;
    }
}
