/*
 * Coroutine body that starts a PickListLoader for the view model through launch in the view
 * model's scope. It returns Unit without waiting in this body for the load.
 */
package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ReloadTreatmentsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.dornera.ui.DorneRaViewModel viewModel;

    public ReloadTreatmentsCoroutine(app.dornera.ui.DorneRaViewModel dorneRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dorneRaViewModel;
    }

    /**
     * The value argument is ignored; the new instance reloads for the same view model it was built
     * with.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadTreatmentsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReloadTreatmentsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        app.dornera.ui.DorneRaViewModel dorneRaViewModel = this.viewModel;
        // A null view model throws NullPointerException on getClass, before the scope is fetched
        // or launch is called.
        dorneRaViewModel.getClass();
        // A new loader object is passed to launch on every run; this body does not check whether
        // an earlier load is still going.
        app.lifecycle.Intrinsics.launch(app.chat.AbstractPrefsHelper.getViewModelScope(dorneRaViewModel), null, 0, new app.dornera.ui.PickListLoader(dorneRaViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
