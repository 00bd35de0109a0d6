/*
 * Coroutine body that copies the view model's loading list into the selection state's unit value,
 * but only when that list has items. create makes a copy bound to a new continuation, invoke runs
 * that copy at once, and invokeSuspend does the copy without suspending.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.dairy.state.ItemSelectionState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.treatment.sync.TreatmentPlanViewModel;

public final class CopyIfNotEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TreatmentPlanViewModel $viewModel;
    public final ItemSelectionState $stateHolder;

    public CopyIfNotEmptyCoroutine(TreatmentPlanViewModel treatmentPlanViewModel, ItemSelectionState itemSelectionState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = treatmentPlanViewModel;
        this.$stateHolder = itemSelectionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CopyIfNotEmptyCoroutine(this.$viewModel, this.$stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance, so the captured view model and state are shared while
        // each run gets its own continuation.
        CopyIfNotEmptyCoroutine coroutine = (CopyIfNotEmptyCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TreatmentPlanViewModel treatmentPlanViewModel = this.$viewModel;
        // An empty list leaves unit as it was instead of clearing it: loading [] keeps an earlier
        // selection, while loading [a, b] replaces it. The cast needs loading to hold a
        // Collection, and a null value would throw.
        if (!((Collection) treatmentPlanViewModel.loading.getValue()).isEmpty()) {
            this.$stateHolder.unit.setValue(treatmentPlanViewModel.loading.getValue());
        }
        return Unit.INSTANCE;
    }
}
