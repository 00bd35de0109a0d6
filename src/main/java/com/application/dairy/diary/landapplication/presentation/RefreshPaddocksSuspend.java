/*
 * Coroutine body built the same way as its siblings: create copies the view model into a fresh
 * instance, and invoke starts it with a unit result. Its only work is launching
 * RefreshBlockApplicationCoroutine on dispatcher kotlinx.coroutines.k0_2.b.
 */
package com.application.dairy.diary.landapplication.presentation;

/**
 * Starts a block-application refresh in the ElrinexViewModel's scope and returns at once.
 */
public final class RefreshPaddocksSuspend extends iq.h_2 implements oq.e_2 {

    public final app.diary.elrinex.ElrinexViewModel viewModel;

    public RefreshPaddocksSuspend(app.diary.elrinex.ElrinexViewModel elrinexViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = elrinexViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RefreshPaddocksSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshPaddocksSuspend) create((kotlinx.coroutines.b0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        app.diary.elrinex.ElrinexViewModel elrinexViewModel = this.viewModel;
        // Calling getClass makes a null view model fail here with NullPointerException, before
        // anything is launched.
        elrinexViewModel.getClass();
        // Unlike ReloadDataSuspend, an explicit dispatcher k0_2.b is passed; the launched job is
        // not joined.
        vl.x_2.x(ue.c_2.h0(elrinexViewModel), kotlinx.coroutines.k0_2.b, 0, new app.diary.elrinex.RefreshBlockApplicationCoroutine(elrinexViewModel, null), 2);
        return cq.n_2.a;
    }
}
