/*
 * Copies the text held in the state holder's endTime value into the draft's endTime field when the
 * coroutine runs. create() makes a new instance bound to the same view model and state holder, and
 * invoke() runs that instance's body once. The body completes without suspending and returns Unit.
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

public final class CopyOwnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel viewModel;
    public final ReminderState stateHolder;

    public CopyOwnerCoroutine(
            DiaryViewModel viewModel,
            ReminderState stateHolder,
            Continuation completion
    ) {
        super(2, completion);
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CopyOwnerCoroutine(viewModel, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CopyOwnerCoroutine coroutine = (CopyOwnerCoroutine) create(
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
        DraftModel draft = viewModel.getDraft();
        // The endTime value is cast to a2.f0_2 and its a.d string is taken as is, so the cast
        // throws ClassCastException if endTime holds any other type.
        String text = ((a2.f0_2) stateHolder.endTime.getValue()).a.d;
        draft.endTime = text;
        return Unit.INSTANCE;
    }
}
