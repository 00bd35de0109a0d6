/*
 * Coroutine body that sets the animal state's isSaved flag to whether the current treatment plan
 * has any history, checked only when the captured index is zero or more. create and invoke follow
 * the usual pattern: copy with a new continuation, then run at once.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.dairy.state.AnimalIdState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import k0.MutableState2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.treatment.sync.TreatmentPlanViewModel;

public final class FilterCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimalIdState $stateHolder;
    public final int $index;
    public final TreatmentPlanViewModel $viewModel;

    public FilterCountCoroutine(AnimalIdState animalIdState, int i, TreatmentPlanViewModel treatmentPlanViewModel, Continuation continuation) {
        super(2, continuation);
        this.$stateHolder = animalIdState;
        this.$index = i;
        this.$viewModel = treatmentPlanViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterCountCoroutine(this.$stateHolder, this.$index, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FilterCountCoroutine coroutine = (FilterCountCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState2 saved = this.$stateHolder.isSaved;
        boolean hasHistory = false;
        // Any index below zero forces false without reading the plan. For example, index 2 with
        // three history entries gives true, while index 2 with null or empty history gives false.
        if (this.$index > -1) {
            Collection history = this.$viewModel.getTreatmentPlan().history;
            if (history != null && !history.isEmpty()) {
                hasHistory = true;
            }
        }
        // The flag is written on every run, so an earlier true is reset to false once the
        // conditions stop holding.
        saved.setValue(hasHistory);
        return Unit.INSTANCE;
    }
}
