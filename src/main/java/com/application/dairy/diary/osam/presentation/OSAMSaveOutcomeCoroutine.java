/*
 * Suspend lambda that reads the outcome form's current values, passes a new SaveOutcomeCoroutine
 * built from them to vl.x_2.x, and then calls m() on the captured navigator. The captured holders
 * are read only when it runs, so edits made before that are included. It never suspends.
 */
package com.application.dairy.diary.osam.presentation;

import java.util.Collection;
import java.util.List;

import app.dairy.support2.DairyUiHelpers;
import app.sync4.MainViewModel;
import app.sync4.SaveOutcomeCoroutine;
import app.util2.TreatmentFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OSAMSaveOutcomeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final k0.a1_2 $commentText;
    public final k0.a1_2 $dateText;
    public final i4.z_2 $navigator;
    public final k0.a1_2 $reasonText;
    public final k0.a1_2 $selectedOutcome;
    public final MainViewModel $viewModel;

    public OSAMSaveOutcomeCoroutine(MainViewModel $receiver, k0.a1_2 $selectedOutcome, k0.a1_2 $dateText, k0.a1_2 $reasonText, k0.a1_2 $commentText, i4.z_2 $navigator, Continuation completion) {
        super(2, completion);
        this.$viewModel = $receiver;
        this.$selectedOutcome = $selectedOutcome;
        this.$dateText = $dateText;
        this.$reasonText = $reasonText;
        this.$commentText = $commentText;
        this.$navigator = $navigator;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new OSAMSaveOutcomeCoroutine(this.$viewModel, this.$selectedOutcome, this.$dateText, this.$reasonText, this.$commentText, this.$navigator, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((OSAMSaveOutcomeCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0($result);
        // The outcome is passed on as is, while the date goes through
        // TreatmentFormatter.isoToSlashDate and the reason through DairyUiHelpers.toAgeStageKey.
        String outcome = (String) this.$selectedOutcome.getValue();
        String formattedDate = TreatmentFormatter.isoToSlashDate((String) this.$dateText.getValue());
        String reason = DairyUiHelpers.toAgeStageKey((String) this.$reasonText.getValue());
        // The comment holder's value is cast to a2.f0_2 and read through its field chain a.d.
        String detail = ((a2.f0_2) this.$commentText.getValue()).a.d;
        MainViewModel viewModel = this.$viewModel;
        k0.f2_2 primaryState = viewModel.primaryRecords;
        // An empty primary list falls back to the other record list
        List records = (List) (((Collection) primaryState.getValue()).isEmpty() ? viewModel.fallbackRecords : primaryState).getValue();
        // Arguments go in the order view model, records, "local", reason, outcome, formatted date,
        // comment, then null.
        vl.x_2.x(ue.c_2.h0(viewModel), kotlinx.coroutines.k0_2.b, 0, new SaveOutcomeCoroutine(viewModel, records, "local", reason, outcome, formattedDate, detail, null), 2);
        // m() follows directly after the hand-off; nothing here waits for or checks the save's
        // result.
        this.$navigator.m();
        return Unit.INSTANCE;
    }
}
