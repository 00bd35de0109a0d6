/*
 * Coroutine body that reads the view model's animalId and calls fetchTreatmentIfValid unless that
 * id equals "other"; it never suspends and always returns Unit.
 */
package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CheckTreatmentTypeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.dornera.ui.DorneRaViewModel viewModel;

    public CheckTreatmentTypeCoroutine(app.dornera.ui.DorneRaViewModel dorneRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dorneRaViewModel;
    }

    /**
     * create ignores its value argument, and each new instance keeps the same view model, so every
     * run acts on that one model.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CheckTreatmentTypeCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CheckTreatmentTypeCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        app.dornera.ui.DorneRaViewModel dorneRaViewModel = this.viewModel;
        // The comparison ignores case, so "Other" or "OTHER" also skip the fetch; a null animalId
        // does not equal "other", so the fetch still runs for it.
        if (!kotlin.text.StringsKt.equals((String) dorneRaViewModel.animalId.getValue(), "other", true)) {
            dorneRaViewModel.fetchTreatmentIfValid();
        }
        return Unit.INSTANCE;
    }
}
