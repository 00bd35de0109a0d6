/*
 * Writes the withholdingEnd field text back into the plan loader's otherDiscription, the reverse
 * of the mapping PopulateDrugForm applies when it fills that field. create rebinds the view model
 * and form state to a new continuation, and invoke runs the write synchronously and returns Unit.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment;

import text.TextFieldValue;

import app.syvano.TreatmentDrugSelectionModel;
import app.dairy.state.MeatWithholdingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.treatment.sync.TreatmentPlanViewModel;

public final class SyncTreatmentNoteOne extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MeatWithholdingState $formState;
    public final /* synthetic */ TreatmentPlanViewModel $viewModel;

    public SyncTreatmentNoteOne(TreatmentPlanViewModel treatmentPlanViewModel, MeatWithholdingState meatWithholdingState, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = treatmentPlanViewModel;
        this.$formState = meatWithholdingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyncTreatmentNoteOne(this.$viewModel, this.$formState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncTreatmentNoteOne syncTreatmentNoteOne = (SyncTreatmentNoteOne) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncTreatmentNoteOne.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TreatmentDrugSelectionModel treatmentDrugSelectionModel = this.$viewModel.getTreatmentPlan().loader;
        // With no loader there is nowhere to store the text, so the edit stays only in the form
        // state until a loader exists and this runs again.
        if (treatmentDrugSelectionModel != null) {
            // Only the plain text is stored; cursor and selection are not carried into the model.
            String str = ((TextFieldValue) this.$formState.withholdingEnd.getValue()).annotatedString.text;
            // A null text throws before otherDiscription changes.
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            treatmentDrugSelectionModel.otherDiscription = str;
        }
        return Unit.INSTANCE;
    }
}
