package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Coroutine body that calls invoke on the captured Function0 once and returns without
 * suspending.
 */
public final class ReleaseEffectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 handler;

    public ReleaseEffectCoroutine(kotlin.jvm.functions.Function0 handler, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. Every new instance keeps the same handler, so each run
        // invokes the same Function0.
        return new ReleaseEffectCoroutine(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReleaseEffectCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown first, so invoke is skipped in that case.
        kotlin.ResultKt.throwOnFailure(result);
        this.handler.invoke();
        return Unit.INSTANCE;
    }
}
