/*
 * Coroutine body that copies the view model's current items into a MutableState, and only when
 * that list is non-empty, then finishes without suspending. create() makes a fresh instance for
 * each launch, carrying the same view model and state. invoke() builds that instance and runs
 * invokeSuspend with Unit.
 */
package com.application.dairy.diary.osam.presentation;

import java.util.Collection;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import diagnostics.flow.OsamViewModel;

public final class CollectStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OsamViewModel viewModel;
    public final MutableState resultState;

    public CollectStateLambda(OsamViewModel osamViewModel, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = osamViewModel;
        this.resultState = mutableState;
    }

    /**
     * Each launch gets its own continuation, but all instances share the captured view model and
     * MutableState.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CollectStateLambda(this.viewModel, this.resultState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectStateLambda) create((kotlinx.coroutines.b0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the copy happens only on success.
        ResultKt.throwOnFailure(obj);
        // An empty list leaves resultState untouched, so a value stored earlier stays in place
        // instead of being cleared.
        if (!((Collection) this.viewModel.items.getValue()).isEmpty()) {
            this.resultState.setValue(this.viewModel.items.getValue());
        }
        return Unit.INSTANCE;
    }
}
