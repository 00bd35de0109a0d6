/*
 * Copies the plain text of the category state's timeText field into the treatment plan's summary
 * each time it runs. create rebinds the view model and category state to a new continuation, and
 * invoke runs the copy synchronously.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment;

import text.TextFieldValue;

import app.dairy.state.TreatmentDateState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model2.MediaItem;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.treatment.sync.TreatmentPlanViewModel;

public final class SyncDrugCategory extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ TreatmentDateState $categoryState;
    public final /* synthetic */ TreatmentPlanViewModel $viewModel;

    public SyncDrugCategory(TreatmentPlanViewModel treatmentPlanViewModel, TreatmentDateState treatmentDateState, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = treatmentPlanViewModel;
        this.$categoryState = treatmentDateState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyncDrugCategory(this.$viewModel, this.$categoryState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncDrugCategory syncDrugCategory = (SyncDrugCategory) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncDrugCategory.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaItem treatmentPlan = this.$viewModel.getTreatmentPlan();
        // Only the text of the annotated string is kept; the selection and composition of the text
        // field value are dropped.
        String str = ((TextFieldValue) this.$categoryState.timeText.getValue()).annotatedString.text;
        // A null text throws here, before the summary changes.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        treatmentPlan.summary = str;
        return Unit.INSTANCE;
    }
}
