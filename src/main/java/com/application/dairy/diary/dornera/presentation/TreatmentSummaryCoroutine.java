/*
 * Coroutine body that builds two summary strings from the view model's form states and stores
 * them. TreatmentFormatter.formatDoseSummary's result goes into searchFilter, and
 * formatHoldingPeriod's result goes into sortOrder. Date fields are passed as the plain text of
 * their TextFieldValue.
 */
package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class TreatmentSummaryCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.dornera.ui.DorneRaViewModel viewModel;

    public TreatmentSummaryCoroutine(app.dornera.ui.DorneRaViewModel dorneRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dorneRaViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TreatmentSummaryCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TreatmentSummaryCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Both strings are recomputed from the current states on each run; nothing is kept between
        // runs.
        kotlin.ResultKt.throwOnFailure(result);
        app.dornera.ui.DorneRaViewModel dorneRaViewModel = this.viewModel;
        // Every "hr" in treatmentName is removed, matching case, before trimming, so "12 hr"
        // becomes "12" while "12 HR" passes unchanged.
        dorneRaViewModel.searchFilter.setValue(app.util2.TreatmentFormatter.formatDoseSummary(((textinput.TextFieldValue) dorneRaViewModel.reminderDate.getValue()).annotatedString.text, (String) dorneRaViewModel.doseUnit.getValue(), ((textinput.TextFieldValue) dorneRaViewModel.reminderEndDate.getValue()).annotatedString.text, kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace((String) dorneRaViewModel.treatmentName.getValue(), "hr", "", false)).toString()));
        // frequency is read here but is not among the states ResetFormCoroutine blanks, so its
        // value carries over into the next summary after a reset.
        String formatHoldingPeriod = app.util2.TreatmentFormatter.formatHoldingPeriod(((textinput.TextFieldValue) dorneRaViewModel.expiryDate.getValue()).annotatedString.text, (String) dorneRaViewModel.farmName.getValue(), (String) dorneRaViewModel.frequency.getValue(), (String) dorneRaViewModel.route.getValue());
        dorneRaViewModel.sortOrder.setValue(formatHoldingPeriod);
        return Unit.INSTANCE;
    }
}
