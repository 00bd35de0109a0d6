/*
 * Suspend lambda whose only work is one call to c() on the state captured at construction, after
 * which it returns Unit. It never suspends and has the same body as OSAMClearCoroutine.
 */
package com.application.dairy.diary.osam.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OSAMResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final y0.k_2 $state;

    public OSAMResetCoroutine(y0.k_2 $receiver, Continuation completion) {
        super(2, completion);
        this.$state = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new OSAMResetCoroutine(this.$state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke ignores its first argument, creates a fresh copy bound to the given continuation
        // with the same captured state, and runs it.
        return ((OSAMResetCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0($result);
        this.$state.c();
        return Unit.INSTANCE;
    }
}
