/*
 * Coroutine body following the same create-then-invokeSuspend pattern as its siblings. Its only
 * work is launching LaunchLoadContinuation for the view model.
 */
package com.application.dairy.diary.landapplication.presentation;

/**
 * Starts a load in the ElrinexViewModel's scope and returns without waiting for it.
 */
public final class ReloadDataSuspend extends iq.h_2 implements oq.e_2 {

    public final app.diary.elrinex.ElrinexViewModel viewModel;

    public ReloadDataSuspend(app.diary.elrinex.ElrinexViewModel elrinexViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = elrinexViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReloadDataSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadDataSuspend) create((kotlinx.coroutines.b0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        app.diary.elrinex.ElrinexViewModel elrinexViewModel = this.viewModel;
        // A null view model fails here with NullPointerException before the launch.
        elrinexViewModel.getClass();
        // No dispatcher is passed (null), and the load's outcome is not awaited or checked here.
        vl.x_2.x(ue.c_2.h0(elrinexViewModel), null, 0, new app.diary.elrinex.LaunchLoadContinuation(elrinexViewModel, null), 3);
        return cq.n_2.a;
    }
}
