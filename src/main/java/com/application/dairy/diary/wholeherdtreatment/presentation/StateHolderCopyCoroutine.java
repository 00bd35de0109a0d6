/*
 * Coroutine body that refreshes the form state from the view model's current treatment plan
 * through DorneRaForm.loadFrom. This is the reverse of the field-copy coroutines, which write form
 * text into the plan. create and invoke copy the instance with a new continuation and run it at
 * once.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.dairy.state.DorneRaForm;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.treatment.sync.TreatmentPlanViewModel;

public final class StateHolderCopyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DorneRaForm $stateHolder;
    public final TreatmentPlanViewModel $viewModel;

    public StateHolderCopyCoroutine(TreatmentPlanViewModel treatmentPlanViewModel, DorneRaForm dorneRaForm, Continuation continuation) {
        super(2, continuation);
        this.$stateHolder = dorneRaForm;
        this.$viewModel = treatmentPlanViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateHolderCopyCoroutine(this.$viewModel, this.$stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StateHolderCopyCoroutine coroutine = (StateHolderCopyCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The plan is read when the coroutine runs, not when it is built, so each launch uses the
        // plan current at that moment, for example the new MediaItem set in onCreate.
        this.$stateHolder.loadFrom(this.$viewModel.getTreatmentPlan());
        return Unit.INSTANCE;
    }
}
