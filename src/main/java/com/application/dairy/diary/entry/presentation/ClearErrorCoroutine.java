/*
 * Clears the drug selection on the view model's draft and hides the error flag, as a coroutine
 * body that completes in a single pass. invoke() gets a fresh copy through create(), which carries
 * over only the view model, then runs invokeSuspend once and returns Unit.
 */
package com.application.dairy.diary.entry.presentation;

import app.sync4.DiaryViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel viewModel;

    public ClearErrorCoroutine(DiaryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearErrorCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearErrorCoroutine coroutine = (ClearErrorCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) completion
        );
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        // Both resets happen in the same pass: the selected drug becomes null and errorVisible is
        // set to false, so a later read of the draft sees no selection.
        viewModel.getDraft().selectedDrug = null;
        viewModel.errorVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
