package com.application.dairy.diary.osam.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

/**
 * Calls invoke() once on the held Function0 and finishes. The body has no suspension point.
 */
public final class ClearEffectLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 listState;

    public ClearEffectLambda(Function0 periodManager, Continuation continuation2) {
        super(2, continuation2);
        this.listState = periodManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each launch gets its own instance with the same Function0.
        return new ClearEffectLambda(this.listState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearEffectLambda) create((kotlinx.coroutines.b0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown, so invoke() runs only on success.
        ResultKt.throwOnFailure(obj);
        this.listState.invoke();
        return Unit.INSTANCE;
    }
}
