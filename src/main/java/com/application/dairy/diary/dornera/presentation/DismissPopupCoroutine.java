package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Invokes the Function0 in dialogState only while flagState is true, then clears the flag.
 */
public final class DismissPopupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final k0.MutableState flagState;
    public final k0.MutableState dialogState;

    public DismissPopupCoroutine(k0.MutableState mutableState, k0.MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.flagState = mutableState;
        this.dialogState = mutableState2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DismissPopupCoroutine(this.flagState, this.dialogState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DismissPopupCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        k0.MutableState mutableState = this.flagState;
        // dialogState must hold a Function0 whenever the flag is true, or the cast fails.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            ((kotlin.jvm.functions.Function0) this.dialogState.getValue()).invoke();
            // Clearing the flag makes a repeat run a no-op, so invoke is not called twice for one
            // showing.
            mutableState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
