/*
 * Writes -1 into the form state's selectedIndex each time it runs, with no other effect. Each run
 * gets a new instance from create, and invoke runs it immediately.
 */
package com.application.dairy.diary.montlynumber.presentation;

import app.sync4.MainViewModel;

public final class ResetStateCoroutine extends iq.h_2 implements oq.e_2 {
    public final MainViewModel viewModel;

    public ResetStateCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResetStateCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // Only selectedIndex changes; selectedRow is handled separately by ResetFieldCoroutine.
        this.viewModel.formState.selectedIndex = -1;
        return cq.n_2.a;
    }
}
