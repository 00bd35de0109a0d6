package com.application.dairy.diary.osam.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

/**
 * Runs invoke() on the held Function0 once and completes. It never suspends, so there is no
 * resume state to track.
 */
public final class ResetStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 listState;

    public ResetStateLambda(Function0 periodManager, Continuation continuation2) {
        super(2, continuation2);
        this.listState = periodManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a new instance per launch, sharing only the captured Function0.
        return new ResetStateLambda(this.listState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateLambda) create((kotlinx.coroutines.b0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so invoke() is skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.listState.invoke();
        return Unit.INSTANCE;
    }
}
