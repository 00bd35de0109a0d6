/*
 * When run, calls c() on the state object captured at construction exactly once and completes with
 * Unit without suspending.
 */
package com.application.dairy.diary.osam.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OSAMClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final y0.k_2 $state;

    public OSAMClearCoroutine(y0.k_2 $receiver, Continuation completion) {
        // The arity 2 covers the receiver argument and the continuation of Function2.
        super(2, completion);
        this.$state = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new OSAMClearCoroutine(this.$state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance via create, sharing the captured state but bound to the
        // supplied continuation, then runs it; the first argument is unused.
        return ((OSAMClearCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0($result);
        this.$state.c();
        return Unit.INSTANCE;
    }
}
