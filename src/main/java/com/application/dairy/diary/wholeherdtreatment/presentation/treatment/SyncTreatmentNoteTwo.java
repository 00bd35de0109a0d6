/*
 * Writes the holdingDays field text back into the plan loader's meathWithHoldingDays, the reverse
 * of the mapping PopulateDrugForm uses to fill that field. create rebinds the view model and form
 * state to a new continuation, and invoke runs the write synchronously and returns Unit.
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

public final class SyncTreatmentNoteTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ MeatWithholdingState $formState;
    public final /* synthetic */ TreatmentPlanViewModel $viewModel;

    public SyncTreatmentNoteTwo(TreatmentPlanViewModel treatmentPlanViewModel, MeatWithholdingState meatWithholdingState, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = treatmentPlanViewModel;
        this.$formState = meatWithholdingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyncTreatmentNoteTwo(this.$viewModel, this.$formState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncTreatmentNoteTwo syncTreatmentNoteTwo = (SyncTreatmentNoteTwo) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncTreatmentNoteTwo.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TreatmentDrugSelectionModel treatmentDrugSelectionModel = this.$viewModel.getTreatmentPlan().loader;
        // Skipped when the plan has no loader, so the typed value then lives only in the form
        // state.
        if (treatmentDrugSelectionModel != null) {
            // Only the plain text is taken; cursor and selection are dropped.
            String str = ((TextFieldValue) this.$formState.holdingDays.getValue()).annotatedString.text;
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            // After this write the field is a non-null string, possibly empty, so a later
            // PopulateDrugForm run always copies it back into holdingDays instead of keeping what
            // the form showed.
            treatmentDrugSelectionModel.meathWithHoldingDays = str;
        }
        return Unit.INSTANCE;
    }
}
