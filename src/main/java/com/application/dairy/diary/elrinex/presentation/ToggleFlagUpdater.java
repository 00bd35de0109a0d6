/*
 * Coroutine body that flips the boolean in $flagState on each run while $conditionState holds
 * true, and does nothing otherwise.
 */
package com.application.dairy.diary.elrinex.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final k0.n2_2 $conditionState;
    public final k0.a1_2 $flagState;

    /**
     * The constructor takes the flag first and the condition second, and create keeps that order
     * when copying.
     */
    public ToggleFlagUpdater(k0.a1_2 flagState, k0.n2_2 conditionState, Continuation continuation) {
        super(2, continuation);
        this.$conditionState = conditionState;
        this.$flagState = flagState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleFlagUpdater(this.$flagState, this.$conditionState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleFlagUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eg.a_2.A0(result);
        if (((Boolean) this.$conditionState.getValue()).booleanValue()) {
            k0.a1_2 flagState = this.$flagState;
            // The flip is relative to the current value, so two runs with the condition true
            // return the flag to its start; for example, false becomes true and then false again.
            flagState.setValue(Boolean.valueOf(!((Boolean) flagState.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }
}
