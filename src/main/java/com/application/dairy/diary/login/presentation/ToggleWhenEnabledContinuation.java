package com.application.dairy.diary.login.presentation;

import common.UnitValue;
import coroutines.context.Continuation2;
import coroutine.SuspendBlock;
import functions.TwoArgFunction;
import result.ResultUtils;
import state.MutableValue;
import state.ReadableValue;

/**
 * Flips a Boolean state, but only while the flag is true.
 */
public final class ToggleWhenEnabledContinuation extends SuspendBlock implements TwoArgFunction {
    public final ReadableValue flag;
    public final MutableValue state;

    public ToggleWhenEnabledContinuation(MutableValue mutableValue, ReadableValue readableValue, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = mutableValue;
        this.flag = readableValue;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ToggleWhenEnabledContinuation(this.state, this.flag, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleWhenEnabledContinuation continuation = (ToggleWhenEnabledContinuation) create(obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Both values are unboxed, so either one holding null throws. Two runs with the flag true
        // restore the original value.
        if (((Boolean) this.flag.getValue()).booleanValue()) {
            MutableValue mutableValue = this.state;
            mutableValue.setValue(Boolean.valueOf(!((Boolean) mutableValue.getValue()).booleanValue()));
        }
        return UnitValue.INSTANCE;
    }
}
