/*
 * Carries a scope and a u6_2 value from construction into each run. The run builds a
 * PauseWaitCoroutine around that value, does nothing else, and returns Unit without suspending.
 */
package com.application.dairy.diary.landapplication.presentation;

import g0.u6_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot step that hands a PauseWaitCoroutine to the stored scope.
 */
public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed to vl.x_2.x instead of the receiver given to invoke, which is only cast.
     */
    public final CoroutineScope scope;
    /**
     * Handed unchanged to the PauseWaitCoroutine constructor on every run.
     */
    public final u6_2 dataSource;

    public LoadDataCoroutine(CoroutineScope coroutineScope, u6_2 appContextHolder, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.dataSource = appContextHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadDataCoroutine(this.scope, this.dataSource, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        // A receiver that is not a CoroutineScope fails this cast, even though the receiver is not
        // used afterwards.
        LoadDataCoroutine loadDataCoroutine = (LoadDataCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadDataCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        vl.x_2.x(this.scope, null, 0, new app.calnevex.PauseWaitCoroutine(this.dataSource, null), 3);
        return Unit.INSTANCE;
    }
}
