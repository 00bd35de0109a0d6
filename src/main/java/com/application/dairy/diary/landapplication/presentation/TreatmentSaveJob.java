package com.application.dairy.diary.landapplication.presentation;

import g0.u6_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Launch block of PresentationLambda kind 6: after the flag is set, animates the swipe state
 * back to its first anchor (0, the closed row), as the calnevex wait coroutines do with moveTo(0).
 */
public final class TreatmentSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final u6_2 state;
    private int label;

    public TreatmentSaveJob(final u6_2 state, final Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new TreatmentSaveJob(state, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((TreatmentSaveJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (u6_2.b(state, 0, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
