/*
 * Coroutine body that copies the view model's products value into the productList state when that
 * collection is non-empty; an empty collection leaves the state's previous value in place.
 */
package com.application.dairy.diary.dornera.presentation;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class TreatmentListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * This body only ever replaces this state's value with a non-empty products value; it never
     * clears it.
     */
    public final k0.MutableState $productList$delegate;
    public final app.dornera.ui.DorneRaViewModel $viewModel;

    public TreatmentListCoroutine(k0.MutableState mutableState, app.dornera.ui.DorneRaViewModel dorneRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = dorneRaViewModel;
        this.$productList$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TreatmentListCoroutine(this.$productList$delegate, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TreatmentListCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        app.dornera.ui.DorneRaViewModel viewModel = this.$viewModel;
        // products must hold a Collection, because a null value fails on isEmpty.
        if (!((Collection) viewModel.products.getValue()).isEmpty()) {
            // products is read a second time instead of reusing the checked value, and the value
            // read here is passed directly to setValue.
            Object valueOf = viewModel.products.getValue();
            k0.MutableState mutableState = this.$productList$delegate;
            mutableState.setValue(valueOf);
        }
        return Unit.INSTANCE;
    }
}
