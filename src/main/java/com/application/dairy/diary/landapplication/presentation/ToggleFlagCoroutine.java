/*
 * Flips a Boolean MutableState once, but only while a second Boolean State reads true. invoke
 * builds a fresh instance through create and runs its body straight away. The body has no
 * suspension point, so the call always completes with Unit.
 */
package com.application.dairy.diary.landapplication.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.b0_2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ToggleFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $flagState;
    public final State $enabledState;

    public ToggleFlagCoroutine(MutableState mutableState, State state, Continuation continuation) {
        super(2, continuation);
        this.$flagState = mutableState;
        this.$enabledState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy shares the same two state objects, so every run acts on the same flag.
        return new ToggleFlagCoroutine(this.$flagState, this.$enabledState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleFlagCoroutine toggle = (ToggleFlagCoroutine) create((b0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown, and the flag is left unchanged.
        ResultKt.throwOnFailure(obj);
        // Both values are unboxed as Boolean, so a null value in either state throws. For example,
        // enabled true and flag false makes the flag true, while enabled false leaves it
        // unchanged.
        if (((Boolean) this.$enabledState.getValue()).booleanValue()) {
            MutableState mutableState = this.$flagState;
            mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }
}
