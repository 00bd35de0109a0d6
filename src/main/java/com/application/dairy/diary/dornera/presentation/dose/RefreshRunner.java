package com.application.dairy.diary.dornera.presentation.dose;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls invoke on the given Function0. Each launch creates a fresh copy
 * through create, so launching it again refreshes again.
 */
public final class RefreshRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $refresher;

    public RefreshRunner(Function0 periodManager, Continuation continuation2) {
        super(2, continuation2);
        this.$refresher = periodManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshRunner(this.$refresher, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // invoke runs exactly once per run. An exception it throws is not caught here.
        this.$refresher.invoke();
        return Unit.INSTANCE;
    }
}
