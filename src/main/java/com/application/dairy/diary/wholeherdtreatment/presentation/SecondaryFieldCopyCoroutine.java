/*
 * Coroutine body that copies the text now in the form's category text field into the author field
 * of the treatment plan returned by getTreatmentPlan. It writes into that MediaItem directly, with
 * no copy made here. create and invoke copy the instance with a new continuation and run it at
 * once.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.dairy.state.DorneRaForm;
import kotlin.jvm.functions.Function2;
import app.model2.MediaItem;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import text.TextInputValue;
import app.treatment.sync.TreatmentPlanViewModel;

public final class SecondaryFieldCopyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TreatmentPlanViewModel $viewModel;
    public final DorneRaForm $stateHolder;

    public SecondaryFieldCopyCoroutine(TreatmentPlanViewModel treatmentPlanViewModel, DorneRaForm dorneRaForm, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = treatmentPlanViewModel;
        this.$stateHolder = dorneRaForm;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SecondaryFieldCopyCoroutine(this.$viewModel, this.$stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SecondaryFieldCopyCoroutine coroutine = (SecondaryFieldCopyCoroutine) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaItem treatmentPlan = this.$viewModel.getTreatmentPlan();
        // Only the plain text of the annotated value is taken, so any styling spans in the field
        // are not stored.
        String text = ((TextInputValue) this.$stateHolder.categoryTextState.getValue()).annotatedText.text;
        // Each run overwrites author with the latest text, with no trimming or merging: " Lice" is
        // stored with its leading space.
        treatmentPlan.author = text;
        return Unit.INSTANCE;
    }
}
