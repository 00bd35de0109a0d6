package com.application.dairy.diary.montlynumber.presentation;

import viewmodel.MainViewModel;

/**
 * Copies the third number text into the view model's form state.
 */
public final class PersistStringCoroutine extends iq.h_2 implements oq.e_2 {
    public final MainViewModel viewModel;
    public final k0.a1_2 valueState;

    public PersistStringCoroutine(k0.a1_2 mutableState, MainViewModel mainViewModel, gq.d_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.valueState = mutableState;
    }

    @Override
    public final gq.d_2 create(Object obj, gq.d_2 continuation) {
        return new PersistStringCoroutine(this.valueState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PersistStringCoroutine) create(obj, (gq.d_2) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // Replaces the stored text outright, including with an empty string; a non-String value in
        // the state fails the cast.
        this.viewModel.formState.thirdNumberText = (String) this.valueState.getValue();
        return cq.n_2.a;
    }
}
