package com.application.dairy.diary.login.presentation;

import common.UnitValue;
import coroutines.context.Continuation2;
import coroutine.SuspendBlock;
import functions.TwoArgFunction;
import repository.SyncMode;
import repository.SyncRepository;
import result.ResultUtils;
import app.sync4.DiaryViewModel;

/**
 * Puts the sync mode back to Default and clears the loading flag.
 */
public final class ResetSettingsContinuation extends SuspendBlock implements TwoArgFunction {
    public final SyncRepository settings;
    public final DiaryViewModel viewModel;

    public ResetSettingsContinuation(SyncRepository syncRepository, DiaryViewModel diaryViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.settings = syncRepository;
        this.viewModel = diaryViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ResetSettingsContinuation(this.settings, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetSettingsContinuation continuation = (ResetSettingsContinuation) create(obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The mode is reset before loading is cleared, so anything that reacts to isLoading
        // turning false already sees Default.
        this.settings.syncMode.setValue(SyncMode.Default);
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
