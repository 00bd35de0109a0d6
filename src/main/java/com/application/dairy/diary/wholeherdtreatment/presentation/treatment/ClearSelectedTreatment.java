/*
 * Clears the treatment plan's cached loader model; create rebinds the view model to a new
 * continuation, and invoke runs this single assignment synchronously.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.treatment.sync.TreatmentPlanViewModel;

public final class ClearSelectedTreatment extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only captured value; its current treatment plan is fetched when the body runs, not when
     * the instance is built.
     */
    public final /* synthetic */ TreatmentPlanViewModel $viewModel;

    public ClearSelectedTreatment(TreatmentPlanViewModel treatmentPlanViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = treatmentPlanViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ClearSelectedTreatment(this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearSelectedTreatment clearSelectedTreatment = (ClearSelectedTreatment) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearSelectedTreatment.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With the loader null, the next PopulateDrugForm run builds a new model from the plan's
        // items or a blank one instead of reusing the cached model and any edits the sync lambdas
        // stored in it.
        this.$viewModel.getTreatmentPlan().loader = null;
        return Unit.INSTANCE;
    }
}
