/*
 * Coroutine body that finds the selected unit's position in a list and, when it is found, fills
 * the view model's frequency if that is still empty.
 */
package com.application.dairy.diary.dornera.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.dornera.ui.DorneRaViewModel;
import kotlin.Unit;

import java.util.List;

public final class UnitSelectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState indexState;
    /**
     * Searched with List.indexOf, so matching uses equals and the first equal entry wins.
     */
    public final java.util.List units;
    public final MutableState selectedState;
    public final DorneRaViewModel viewModel;

    public UnitSelectionLambda(MutableState indexState, java.util.List units, MutableState selectedState, DorneRaViewModel dorneRaViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.indexState = indexState;
        this.units = units;
        this.selectedState = selectedState;
        this.viewModel = dorneRaViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Makes a new instance for the given continuation and runs the body once, sharing the
        // states, list and view model.
        UnitSelectionLambda lambda = (UnitSelectionLambda) create((kotlinx.coroutines.b0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutine.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UnitSelectionLambda(this.indexState, this.units, this.selectedState, this.viewModel, continuation2);
    }

    @Override // coroutine.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        State state = this.selectedState;
        // Written on every run, so a selection absent from units sets -1; with a list whose third
        // entry equals the selection, the index becomes 2.
        this.indexState.setValue(new Integer(this.units.indexOf(state.getValue())));
        MutableState index = this.indexState;
        if (((Number) index.getValue()).intValue() != -1) {
            DorneRaViewModel dorneRaViewModel = this.viewModel;
            // An existing frequency is never overwritten; only an empty one takes the selected
            // value itself.
            if (((CharSequence) dorneRaViewModel.frequency.getValue()).length() == 0) {
                dorneRaViewModel.frequency.setValue(state.getValue());
            }
        }
        return Unit.INSTANCE;
    }
}
