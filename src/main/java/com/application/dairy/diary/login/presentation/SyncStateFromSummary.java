/*
 * Coroutine body that writes the view model's current summaryState value into the captured state
 * holder. It mirrors SyncStateFromSettings but reads a different source.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import state.MutableValue;
import app.sync4.DiaryViewModel;

public final class SyncStateFromSummary extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableValue state;
    public final DiaryViewModel viewModel;

    public SyncStateFromSummary(MutableValue mutableValue, DiaryViewModel diaryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.state = mutableValue;
        this.viewModel = diaryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyncStateFromSummary(this.state, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver obj is ignored; only the continuation is used to build the copy that runs.
        SyncStateFromSummary continuation = (SyncStateFromSummary) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // One read and one write with no suspension point, so the stored value is exactly what
        // summaryState held when the body ran.
        this.state.setValue(this.viewModel.summaryState.getValue());
        return Unit.INSTANCE;
    }
}
