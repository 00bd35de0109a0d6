package com.application.dairy.diary.login.presentation;

import common.UnitValue;
import coroutines.context.Continuation2;
import coroutine.SuspendBlock;
import functions.TwoArgFunction;
import result.ResultUtils;
import state.MutableValue;
import app.sync4.DiaryViewModel;

/**
 * Copies the current summaryState value into the given state once per run. Later changes to
 * summaryState reach the state only if the block runs again.
 */
public final class SyncStateFromSummary extends SuspendBlock implements TwoArgFunction {
    public final MutableValue state;
    public final DiaryViewModel viewModel;

    public SyncStateFromSummary(MutableValue mutableValue, DiaryViewModel diaryViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = mutableValue;
        this.viewModel = diaryViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SyncStateFromSummary(this.state, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncStateFromSummary continuation = (SyncStateFromSummary) create(obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        this.state.setValue(this.viewModel.summaryState.getValue());
        return UnitValue.INSTANCE;
    }
}
