/*
 * A coroutine body with a single captured MutableState. create makes a copy sharing the same
 * state, and invoke runs that copy's body immediately with Unit.
 */
package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Invokes whichever Function0 the state holds when the coroutine runs, not when it is
 * created. The state must hold a Function0, or the cast throws.
 */
public final class ReleaseResourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState stateHolder;

    public ReleaseResourceCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseResourceCoroutine(this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for each call, but all of them share the same stateHolder, so
        // each one sees the latest value.
        ReleaseResourceCoroutine releaseResourceCoroutine = (ReleaseResourceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        releaseResourceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in is rethrown here, so the stored Function0 is not invoked in that
        // case.
        ResultKt.throwOnFailure(obj);
        Function0 periodManager = (Function0) this.stateHolder.getValue();
        periodManager.invoke();
        return Unit.INSTANCE;
    }
}
