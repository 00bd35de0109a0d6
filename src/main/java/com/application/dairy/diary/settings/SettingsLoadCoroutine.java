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
 * Launches a FarmSettingsRefresher job in the view model's scope and finishes at once. It never
 * waits for that job.
 */
public final class SettingsLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel $viewModel;

    public SettingsLoadCoroutine(DiaryViewModel diaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = diaryViewModel;
    }

    /**
     * Only the view model is carried into the new instance; the scope argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsLoadCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SettingsLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. Otherwise the body never suspends
        // and always returns Unit.
        ResultKt.throwOnFailure(obj);
        DiaryViewModel diaryViewModel = this.$viewModel;
        KotlinRuntime.launch(AbstractPrefsHelper.getViewModelScope(diaryViewModel), null, 0, (scope, cont) -> FarmSettingsRefresherKt.refreshFarmSettings((MainViewModel) diaryViewModel, (Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
