/*
 * Runs a one-shot coroutine body that lets the held ReminderState write its values into the view
 * model's current DraftModel. create() copies the captured view model and state into a new
 * instance, and invoke() builds that instance and runs its body once. The body finishes without
 * suspending and always returns Unit.
 */
package com.application.dairy.diary.entry.presentation;

import app.sync4.DiaryViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.DraftModel;
import app.form.ReminderState;

public final class ApplyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReminderState action;
    public final DiaryViewModel viewModel;

    public ApplyStateCoroutine(DiaryViewModel viewModel, ReminderState action, Continuation completion) {
        super(2, completion);
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReminderState action = this.action;
        return new ApplyStateCoroutine(viewModel, action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ApplyStateCoroutine coroutine = (ApplyStateCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) completion
        );
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        // The draft is fetched at run time, so populate() fills whichever draft the view model
        // holds when the coroutine executes.
        DraftModel draft = viewModel.getDraft();
        action.populate(draft);
        return Unit.INSTANCE;
    }
}
