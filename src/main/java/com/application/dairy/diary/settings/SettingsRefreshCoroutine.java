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
import app.sync4.FarmSettingsRefresherKt;
import app.sync4.MainViewModel;

import app.chat.AbstractPrefsHelper;

/**
 * Same work as SettingsLoadCoroutine, with an explicit null check on the view model before the
 * refresher is launched.
 */
public final class SettingsRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel $viewModel;

    public SettingsRefreshCoroutine(DiaryViewModel diaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = diaryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried into the new instance; the scope argument is ignored.
        return new SettingsRefreshCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SettingsRefreshCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DiaryViewModel diaryViewModel = this.$viewModel;
        // Throws NullPointerException when the view model is null, before anything is launched.
        diaryViewModel.getClass();
        KotlinRuntime.launch(AbstractPrefsHelper.getViewModelScope(diaryViewModel), null, 0, (scope, cont) -> FarmSettingsRefresherKt.refreshFarmSettings((MainViewModel) diaryViewModel, (Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
