/*
 * Coroutine body that launches a PickListLoader for the view model in that view model's scope,
 * then returns Unit right after the launch call without suspending itself.
 */
package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LoadTreatmentsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.dornera.ui.DorneRaViewModel viewModel;

    public LoadTreatmentsCoroutine(app.dornera.ui.DorneRaViewModel dorneRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dorneRaViewModel;
    }

    /**
     * create ignores its value argument and passes the same view model on, so each run targets
     * that one model.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadTreatmentsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadTreatmentsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        app.dornera.ui.DorneRaViewModel dorneRaViewModel = this.viewModel;
        // getClass throws NullPointerException on a null view model, so a null fails here before
        // anything is launched.
        dorneRaViewModel.getClass();
        // Each run builds a fresh PickListLoader and hands it to launch, so running this twice
        // calls launch twice.
        app.lifecycle.Intrinsics.launch(app.chat.AbstractPrefsHelper.getViewModelScope(dorneRaViewModel), null, 0, new app.dornera.ui.PickListLoader(dorneRaViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
