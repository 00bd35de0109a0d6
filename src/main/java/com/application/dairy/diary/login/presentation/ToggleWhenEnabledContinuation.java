/*
 * Coroutine body that flips a Boolean state holder, but only when the captured flag reads true.
 * Otherwise the state is left as it is.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import state.MutableValue;
import state.ReadableValue;

public final class ToggleWhenEnabledContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReadableValue flag;
    public final MutableValue state;

    public ToggleWhenEnabledContinuation(MutableValue mutableValue, ReadableValue readableValue, Continuation continuation2) {
        super(2, continuation2);
        this.state = mutableValue;
        this.flag = readableValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Passes state before flag, matching the constructor's parameter order rather than the
        // field declaration order.
        return new ToggleWhenEnabledContinuation(this.state, this.flag, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleWhenEnabledContinuation continuation = (ToggleWhenEnabledContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // flag must hold a non-null Boolean, or the cast and unboxing throw.
        if (((Boolean) this.flag.getValue()).booleanValue()) {
            MutableValue mutableValue = this.state;
            // Reads and then writes the same holder, so true becomes false and false becomes true.
            // A null current value throws before anything is written.
            mutableValue.setValue(Boolean.valueOf(!((Boolean) mutableValue.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }
}
