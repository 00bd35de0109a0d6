/*
 * Copies the text from the form state's dateTime value into the otherDiscription field of the drug
 * currently selected on the view model's draft. create() rebinds the view model and form state to
 * a new instance, and invoke() runs it once. The body never suspends and returns Unit whether or
 * not anything was written.
 */
package com.application.dairy.diary.entry.presentation;

import app.syvano.TreatmentDrugSelectionModel;
import app.sync4.DiaryViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.form.FormState;

public final class DraftSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel viewModel;
    public final FormState stateHolder;

    public DraftSyncCoroutine(
            DiaryViewModel viewModel,
            FormState stateHolder,
            Continuation completion
    ) {
        super(2, completion);
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DraftSyncCoroutine(viewModel, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DraftSyncCoroutine coroutine = (DraftSyncCoroutine) create(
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
        TreatmentDrugSelectionModel selectedDrug = viewModel.getDraft().selectedDrug;
        // With no drug selected, the step is skipped and dateTime is not read at all, so the cast
        // below runs only when there is a target to write into.
        if (selectedDrug != null) {
            String text = ((a2.f0_2) stateHolder.dateTime.getValue()).a.d;
            selectedDrug.otherDiscription = text;
        }
        return Unit.INSTANCE;
    }
}
