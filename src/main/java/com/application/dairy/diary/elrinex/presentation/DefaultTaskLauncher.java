/*
 * Coroutine body that starts a sales refresh for a DiaryViewModel. invokeSuspend passes a new
 * RefreshSalesCoroutine bound to the view model to vl.x_2.x, together with the value of ue.c_2.h0
 * for that view model, then returns Unit.
 */
package com.application.dairy.diary.elrinex.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.sync4.DiaryViewModel;
import app.sync4.RefreshSalesCoroutine;

public final class DefaultTaskLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel $viewModel;

    public DefaultTaskLauncher(DiaryViewModel diaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = diaryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DefaultTaskLauncher(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DefaultTaskLauncher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eg.a_2.A0(result);
        DiaryViewModel diaryViewModel = this.$viewModel;
        diaryViewModel.getClass();
        // This call passes null where IoTaskLauncher passes kotlinx.coroutines.k0_2.b, and 3
        // rather than 2 as the last argument.
        vl.x_2.x(ue.c_2.h0(diaryViewModel), null, 0, new RefreshSalesCoroutine(diaryViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
