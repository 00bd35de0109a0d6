/*
 * Coroutine body that starts fetching the actions list for a DiaryViewModel. invokeSuspend passes
 * a new ActionsListFetcher bound to the view model to vl.x_2.x, along with ue.c_2.h0 for that view
 * model and kotlinx.coroutines.k0_2.b.
 */
package com.application.dairy.diary.elrinex.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.sync4.ActionsListFetcher;
import app.sync4.DiaryViewModel;

public final class IoTaskLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel $viewModel;

    public IoTaskLauncher(DiaryViewModel diaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = diaryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IoTaskLauncher(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IoTaskLauncher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eg.a_2.A0(result);
        DiaryViewModel diaryViewModel = this.$viewModel;
        diaryViewModel.getClass();
        // Same call shape as DefaultTaskLauncher, but with k0_2.b in the second slot and 2 as the
        // last argument; invokeSuspend returns Unit right after this call.
        vl.x_2.x(ue.c_2.h0(diaryViewModel), kotlinx.coroutines.k0_2.b, 0, new ActionsListFetcher(diaryViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
