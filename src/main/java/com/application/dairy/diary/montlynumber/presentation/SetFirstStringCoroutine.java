/*
 * Copies the current text from $valueState into the form state's firstNumberText each time it
 * runs. The second and third texts are handled by the other two copy coroutines in the same way.
 */
package com.application.dairy.diary.montlynumber.presentation;

import app.sync4.MainViewModel;

/**
 * Copies the first number text into the view model's form state.
 */
public final class SetFirstStringCoroutine extends iq.h_2 implements oq.e_2 {
    public final MainViewModel viewModel;
    /**
     * Read on every run, so the form state tracks the latest text, not the text at creation time.
     */
    public final k0.a1_2 $valueState;

    public SetFirstStringCoroutine(k0.a1_2 mutableState, MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.$valueState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetFirstStringCoroutine(this.$valueState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SetFirstStringCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // Cast to String: a null is stored as null, and any other type throws ClassCastException.
        this.viewModel.formState.firstNumberText = (String) this.$valueState.getValue();
        return cq.n_2.a;
    }
}
