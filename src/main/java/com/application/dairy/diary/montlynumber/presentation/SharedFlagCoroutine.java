/*
 * Reads the "shared_all" boolean preference and, unless it is true, sets the view model's
 * shared-all value to null. Each run gets a new instance from create and runs at once through
 * invoke; nothing else is read or written.
 */
package com.application.dairy.diary.montlynumber.presentation;

import app.sync4.MainViewModel;

/**
 * Clears the shared-all state unless the "shared_all" preference is set.
 */
public final class SharedFlagCoroutine extends iq.h_2 implements oq.e_2 {
    /**
     * Target of the setSharedAll call.
     */
    public final MainViewModel viewModel;

    public SharedFlagCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SharedFlagCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SharedFlagCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        bm.f_2.v();
        // The default is false, so a missing "shared_all" key also leads to setSharedAll(null).
        // Only a stored true skips the call.
        if (!mj.a_2.o().getBoolean("shared_all", false)) {
            this.viewModel.setSharedAll(null);
        }
        return cq.n_2.a;
    }
}
