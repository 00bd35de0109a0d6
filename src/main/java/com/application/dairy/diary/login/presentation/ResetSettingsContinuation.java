/*
 * Coroutine body that puts the shared SyncRepository back into SyncMode.Default and then clears
 * the view model's isLoading flag. create copies both captured references into a fresh instance
 * for each run.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import repository.SyncMode;
import repository.SyncRepository;
import kotlin.ResultKt;
import app.sync4.DiaryViewModel;

public final class ResetSettingsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncRepository settings;
    public final DiaryViewModel viewModel;

    public ResetSettingsContinuation(SyncRepository syncRepository, DiaryViewModel diaryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.settings = syncRepository;
        this.viewModel = diaryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResetSettingsContinuation(this.settings, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver obj is ignored; only the continuation is used to build the copy that runs.
        ResetSettingsContinuation continuation = (ResetSettingsContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The mode is reset before isLoading turns false, so anything that reads the mode after
        // seeing the loading flag cleared finds the default.
        this.settings.syncMode.setValue(SyncMode.Default);
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
