/*
 * Coroutine body that asks the captured DiaryViewModel to refresh, but only when its
 * pendingRefreshVersion holds a value above -1. create builds a fresh instance around the same
 * view model. invoke runs that copy's invokeSuspend with Unit and returns Unit.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.sync4.DiaryViewModel;

public final class ConditionalRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel viewModel;

    public ConditionalRefreshContinuation(DiaryViewModel diaryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = diaryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConditionalRefreshContinuation(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalRefreshContinuation continuation = (ConditionalRefreshContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DiaryViewModel diaryViewModel = this.viewModel;
        // pendingRefreshVersion must hold a Number, or the cast throws. A value of -1 skips the
        // refresh, while 0 or more calls refresh.
        if (((Number) diaryViewModel.pendingRefreshVersion.getValue()).intValue() > -1) {
            diaryViewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
