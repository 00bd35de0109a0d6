/*
 * Resets the land application form in the background. invoke makes a fresh copy bound to the new
 * continuation and runs its body once. The body hands two jobs, RefreshAgriProductsContinuation
 * and then LaunchLoadContinuation, to launch on the view model's scope, and then clears
 * uiState.productModel. The body contains no suspension point, so invoke always returns Unit and
 * never returns the suspended marker.
 */
package com.application.dairy.diary.landapplication.presentation;

import app.lifecycle.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.b0_2;
import app.diary.elrinex.LaunchLoadContinuation;
import app.diary.elrinex.ElrinexViewModel;
import app.diary.elrinex.RefreshAgriProductsContinuation;
import kotlin.Unit;
import app.chat.AbstractPrefsHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetPlanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ElrinexViewModel $viewModel;

    public ResetPlanCoroutine(ElrinexViewModel elrinexViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = elrinexViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a new instance tied to the given continuation and the same view model.
        return new ResetPlanCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to b0_2 and the second to Continuation. Wrong types fail with
        // ClassCastException.
        ResetPlanCoroutine resetPlan = (ResetPlanCoroutine) create((b0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetPlan.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        ElrinexViewModel elrinexViewModel = this.$viewModel;
        elrinexViewModel.getClass();
        Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(elrinexViewModel), null, 0, new RefreshAgriProductsContinuation(elrinexViewModel, null), 3);
        Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(elrinexViewModel), null, 0, new LaunchLoadContinuation(elrinexViewModel, null), 3);
        // productModel is cleared right after the two jobs are handed off, without waiting for
        // either of them to complete.
        elrinexViewModel.uiState.productModel = null;
        return Unit.INSTANCE;
    }
}
