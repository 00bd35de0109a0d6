package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Coroutine body that calls release on the captured PeriodManager once and returns without
 * suspending.
 */
public final class ReleaseEffectCoroutine extends coroutinelambdas.SuspendLambda implements functiontypes.Function2 {
    public final periodcontrol.PeriodManager handler;

    public ReleaseEffectCoroutine(periodcontrol.PeriodManager handler, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. Every new instance keeps the same handler, so each run
        // releases the same PeriodManager.
        return new ReleaseEffectCoroutine(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReleaseEffectCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown first, so release is skipped in that case.
        kotlin.ResultKt.throwOnFailure(result);
        this.handler.release();
        return Unit.INSTANCE;
    }
}
