package com.application.dairy.diary.montlynumber.presentation;

import viewmodel.MainViewModel;

/**
 * Clears the selected row in the view model's form state each time it runs.
 */
public final class ResetFieldCoroutine extends iq.h_2 implements oq.e_2 {
    public final MainViewModel viewModel;

    public ResetFieldCoroutine(MainViewModel mainViewModel, gq.d_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final gq.d_2 create(Object obj, gq.d_2 continuation) {
        return new ResetFieldCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResetFieldCoroutine) create(obj, (gq.d_2) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // -1 lies outside every valid list index, so no row stays selected.
        this.viewModel.formState.selectedRow = -1;
        return cq.n_2.a;
    }
}
