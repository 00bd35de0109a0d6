/*
 * Flips a boolean held in one state holder, gated by a second boolean state. The flag is read once
 * per run, so each run flips the value at most once, and the coroutine completes with unit without
 * suspending.
 */
package app.customproduct.ui;

import k0.a1_2;
import k0.n2_2;

public final class ToggleFlagCoroutine extends iq.h_2 implements oq.e_2 {
    public final n2_2 $flagState;
    /**
     * Must hold a Boolean, since its value is unboxed and negated.
     */
    public final a1_2 $valueHolder;

    public ToggleFlagCoroutine(a1_2 valueHolder, n2_2 flagState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$valueHolder = valueHolder;
        this.$flagState = flagState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies share both holders, so running two copies while the flag is true flips the value
        // twice, back to where it started.
        return new ToggleFlagCoroutine(this.$valueHolder, this.$flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleFlagCoroutine) create((kotlinx.coroutines.b0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // Flip the held value only while the flag is set
        if ((Boolean) this.$flagState.getValue()) {
            a1_2 state = this.$valueHolder;
            // Reads and writes the same holder; for example, false becomes true and a second run
            // makes it false again, while a null value would fail when it is unboxed.
            state.setValue(!(Boolean) state.getValue());
        }
        return cq.n_2.a;
    }
}
