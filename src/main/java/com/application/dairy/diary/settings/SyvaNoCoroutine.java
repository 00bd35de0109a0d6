package com.application.dairy.diary.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import runtime.KotlinRuntime;

import app.sync4.DiaryViewModel;
import app.sync4.FarmSettingsLoaderKt;
import app.sync4.MainViewModel;

import app.chat.AbstractPrefsHelper;

/**
 * Launches FarmSettingsLoader for the given user in the view model's scope and returns without
 * waiting for it.
 */
public final class SyvaNoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel $viewModel;
    public final String $userId;

    public SyvaNoCoroutine(DiaryViewModel diaryViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = diaryViewModel;
        this.$userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The view model and user id carry over; the scope argument is ignored.
        return new SyvaNoCoroutine(this.$viewModel, this.$userId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SyvaNoCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DiaryViewModel diaryViewModel = this.$viewModel;
        // Throws NullPointerException when the view model is null, before the loader is launched.
        diaryViewModel.getClass();
        KotlinRuntime.launch(AbstractPrefsHelper.getViewModelScope(diaryViewModel), null, 0, (scope, cont) -> FarmSettingsLoaderKt.loadFarmSettings((MainViewModel) diaryViewModel, this.$userId, (Continuation) cont), 3);
        // Reads the settings list; the result is not used.
        this.$viewModel.userSettingsList.getValue().toString();
        return Unit.INSTANCE;
    }
}
