/*
 * Coroutine body that never suspends itself. It starts a separate coroutine in the view model's
 * own scope, running OsamLoadLambda over the same view model, and returns at once. Because the
 * load runs in viewModelScope, its lifetime follows the view model rather than the scope that ran
 * this body.
 */
package com.application.dairy.diary.osam.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinsupport.KotlinHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.ViewModelKt;
import viewmodel.OsamLoadLambda;
import diagnostics.flow.OsamViewModel;

public final class ViewModelLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OsamViewModel viewModel;

    public ViewModelLaunchLambda(OsamViewModel osamViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = osamViewModel;
    }

    /**
     * Each launch gets its own continuation, and all instances share the same view model.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ViewModelLaunchLambda(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelLaunchLambda) create((kotlinx.coroutines.b0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, so the load is started only on success.
        ResultKt.throwOnFailure(obj);
        // The launched job is neither awaited nor kept, so this body ends before the load finishes
        // and cannot cancel it.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this.viewModel), null, 0, new OsamLoadLambda(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
