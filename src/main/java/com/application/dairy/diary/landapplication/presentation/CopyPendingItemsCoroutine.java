/*
 * Copies the view model's current reportItems into the selection state's unit holder, but only
 * when that collection is not empty. The body never suspends, so invoke runs it to completion and
 * returns Unit.
 */
package com.application.dairy.diary.landapplication.presentation;

import app.dairy.state.ItemSelectionState;
import app.diary.elrinex.ElrinexViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;

public final class CopyPendingItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its reportItems state is read twice, once for the emptiness test and once for the value
     * copied.
     */
    public final ElrinexViewModel viewModel;
    public final ItemSelectionState selectionState;

    public CopyPendingItemsCoroutine(ElrinexViewModel elrinexViewModel, ItemSelectionState itemSelectionState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = elrinexViewModel;
        this.selectionState = itemSelectionState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Keeps the same view model and selection state. The value argument is ignored.
        return new CopyPendingItemsCoroutine(this.viewModel, this.selectionState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        // The receiver and completion must be a CoroutineScope and a Continuation, or the casts
        // throw.
        CopyPendingItemsCoroutine copyPendingItemsCoroutine = (CopyPendingItemsCoroutine) create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        copyPendingItemsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        ElrinexViewModel elrinexViewModel = this.viewModel;
        // An empty collection is skipped, so the selection's earlier value survives a run where no
        // report items exist.
        if (!((Collection) elrinexViewModel.reportItems.getValue()).isEmpty()) {
            this.selectionState.unit.setValue(elrinexViewModel.reportItems.getValue());
        }
        return Unit.INSTANCE;
    }
}
