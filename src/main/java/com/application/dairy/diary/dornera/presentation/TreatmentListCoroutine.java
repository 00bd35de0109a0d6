package com.application.dairy.diary.dornera.presentation;

import java.util.Collection;

import coroutines.context.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Copies the view model's product list into productList.
 */
public final class TreatmentListCoroutine extends coroutinelambdas.SuspendLambda implements functiontypes.Function2 {
    public final k0.MutableState $productList$delegate;
    public final app.dornera.ui.DorneRaViewModel $viewModel;

    public TreatmentListCoroutine(k0.MutableState mutableState, app.dornera.ui.DorneRaViewModel dorneRaViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.$viewModel = dorneRaViewModel;
        this.$productList$delegate = mutableState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new TreatmentListCoroutine(this.$productList$delegate, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TreatmentListCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        resultsupport.ResultKt.throwOnFailure(result);
        app.dornera.ui.DorneRaViewModel viewModel = this.$viewModel;
        // An empty product list is not copied, so the previously shown list stays when products
        // become empty.
        if (!((Collection) viewModel.products.getValue()).isEmpty()) {
            Object valueOf = viewModel.products.getValue();
            k0.MutableState mutableState = this.$productList$delegate;
            mutableState.setValue(valueOf);
        }
        return Unit.INSTANCE;
    }
}
