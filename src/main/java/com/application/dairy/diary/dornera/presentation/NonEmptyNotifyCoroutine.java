/*
 * A coroutine body that, when run, reads the text in stateHolder and passes it to the view model's
 * searchById only if it is non-empty. create copies both captured fields into a new instance for
 * each continuation, and invoke runs that copy's body straight away with Unit.
 */
package com.application.dairy.diary.dornera.presentation;

import app.dornera.ui.DorneRaViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class NonEmptyNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DorneRaViewModel eventSink;

    public final State stateHolder;

    public NonEmptyNotifyCoroutine(DorneRaViewModel dorneRaViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.eventSink = dorneRaViewModel;
        this.stateHolder = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NonEmptyNotifyCoroutine(this.eventSink, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh copy via create and runs it at once; the result is always Unit
        // because the body never suspends.
        NonEmptyNotifyCoroutine nonEmptyNotifyCoroutine = (NonEmptyNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nonEmptyNotifyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result holds a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        List list = DorneRaScreenKt.getLegPositions();
        State state = this.stateHolder;
        // An empty string skips the search, so searchById never receives "". The state must hold a
        // String, or the cast throws.
        if (((String) state.getValue()).length() > 0) {
            String value = (String) state.getValue();
            this.eventSink.searchById(value, null);
        }
        return Unit.INSTANCE;
    }
}
