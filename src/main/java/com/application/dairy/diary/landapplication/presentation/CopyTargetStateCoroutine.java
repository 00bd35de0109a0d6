/*
 * Writes the current value of a SourceStateHolder's sourceState into a target MutableState in one
 * pass with no suspension.
 */
package com.application.dairy.diary.landapplication.presentation;

import androidx.compose.runtime.MutableState;
import app.sync4.SourceStateHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CopyTargetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the copy. Its previous value is replaced without any comparison.
     */
    public final MutableState targetState;
    public final SourceStateHolder source;

    public CopyTargetStateCoroutine(MutableState mutableState, SourceStateHolder sourceStateHolder, Continuation continuation) {
        super(2, continuation);
        this.targetState = mutableState;
        this.source = sourceStateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CopyTargetStateCoroutine(this.targetState, this.source, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        // Runs a fresh copy's body immediately and returns Unit. A receiver that is not a
        // CoroutineScope fails the cast.
        CopyTargetStateCoroutine copyTargetStateCoroutine = (CopyTargetStateCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        copyTargetStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        // Runs unconditionally, including when the source holds the same value as the target, so
        // each run performs exactly one setValue.
        this.targetState.setValue(this.source.sourceState.getValue());
        return Unit.INSTANCE;
    }
}
