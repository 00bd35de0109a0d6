/*
 * Calls m() on the captured navigator when the status state holds "Submitted", and does nothing
 * otherwise. create gives each run a new instance with the same state and navigator, and invoke
 * runs it immediately, so the check uses the status at the moment of the run.
 */
package com.application.dairy.diary.montlynumber.presentation;

/**
 * Leaves the screen once the status reads "Submitted".
 */
public final class SubmitCheckCoroutine extends iq.h_2 implements oq.e_2 {
    /**
     * Status text that is compared with "Submitted" on each run.
     */
    public final k0.a1_2 $statusState;
    public final i4.z_2 $navigator;

    public SubmitCheckCoroutine(k0.a1_2 mutableState, i4.z_2 navigator, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$statusState = mutableState;
        this.$navigator = navigator;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SubmitCheckCoroutine(this.$statusState, this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SubmitCheckCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // Only a value equal to "Submitted" triggers the call; other texts such as "Draft" leave
        // everything unchanged.
        if (vl.x_2.g(this.$statusState.getValue(), "Submitted")) {
            this.$navigator.m();
        }
        return cq.n_2.a;
    }
}
