/*
 * Coroutine body that starts a SickMortalityLoader for the captured DiaryViewModel in that view
 * model's scope. create rebuilds it around the same view model, and invoke runs it with Unit.
 */
package com.application.dairy.diary.login.presentation;

import app.chat.AbstractPrefsHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import lifecycle.RuntimeUtils;
import kotlin.ResultKt;
import app.sync4.DiaryViewModel;
import app.sync4.SickMortalityLoader;

public final class LaunchRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel viewModel;

    public LaunchRefreshContinuation(DiaryViewModel diaryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = diaryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LaunchRefreshContinuation(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchRefreshContinuation continuation = (LaunchRefreshContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DiaryViewModel diaryViewModel = this.viewModel;
        // Throws at once if viewModel is null, before any loader is launched.
        diaryViewModel.getClass();
        // RuntimeUtils.launch receives the scope, a null second argument, 0, the new loader and 3.
        // invokeSuspend then returns Unit without using the launch result.
        RuntimeUtils.launch(AbstractPrefsHelper.getViewModelScope(diaryViewModel), null, 0, new SickMortalityLoader(diaryViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
