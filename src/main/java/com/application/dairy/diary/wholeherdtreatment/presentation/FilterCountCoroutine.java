package com.application.dairy.diary.wholeherdtreatment.presentation;

import java.util.Collection;

import coroutines.context.Continuation2;
import coroutine.SuspendTask;
import failure.ResultChecks;
import app.dairy.state.AnimalIdState;
import functions.TwoArgFunction;
import result.UnitValue;
import k0.MutableState2;
import suspension.SuspendState;
import app.treatment.sync.TreatmentPlanViewModel;

/**
 * Sets the holder's saved flag to whether the treatment plan has any history entries.
 */
public final class FilterCountCoroutine extends SuspendTask implements TwoArgFunction {
    public final AnimalIdState $stateHolder;
    public final int $index;
    public final TreatmentPlanViewModel $viewModel;

    public FilterCountCoroutine(AnimalIdState animalIdState, int i, TreatmentPlanViewModel treatmentPlanViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.$stateHolder = animalIdState;
        this.$index = i;
        this.$viewModel = treatmentPlanViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new FilterCountCoroutine(this.$stateHolder, this.$index, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance runs to completion at once, since the body has no suspension point.
        FilterCountCoroutine coroutine = (FilterCountCoroutine) create(obj, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the flag is written.
        ResultChecks.throwOnFailure(obj);
        MutableState2 saved = this.$stateHolder.saved;
        boolean hasHistory = false;
        // Any index below 0 always gives false without reading the plan. Example: index 0 with two
        // history entries gives true, while index -1 gives false even with history.
        if (this.$index > -1) {
            Collection history = this.$viewModel.getTreatmentPlan().history;
            // A null history counts as empty.
            if (history != null && !history.isEmpty()) {
                hasHistory = true;
            }
        }
        saved.setValue(hasHistory);
        return UnitValue.INSTANCE;
    }
}
