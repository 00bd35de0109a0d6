/*
 * Coroutine body that maps the view model's selectedDose pairs to a list of their first elements
 * and stores that list in the namesList state. When selectedDose is empty the state keeps its
 * previous value. For example, the pairs ("A","x") and ("B","y") give the list ["A","B"].
 */
package com.application.dairy.diary.dornera.presentation;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;

public final class TreatmentNamesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final k0.MutableState $namesList$delegate;
    public final app.dornera.ui.DorneRaViewModel $viewModel;

    public TreatmentNamesCoroutine(k0.MutableState mutableState, app.dornera.ui.DorneRaViewModel dorneRaViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = dorneRaViewModel;
        this.$namesList$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TreatmentNamesCoroutine(this.$namesList$delegate, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TreatmentNamesCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        app.dornera.ui.DorneRaViewModel viewModel = this.$viewModel;
        if (!((Collection) viewModel.selectedDose.getValue()).isEmpty()) {
            Iterable<Pair> iterable = (Iterable) viewModel.selectedDose.getValue();
            // The initial capacity is the collection's size, since a Collection is passed; 10
            // would be used only for an Iterable that is not a Collection.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Pair pair2 : iterable) {
                // Each first element is cast to String, so a non-String first element throws;
                // order and duplicates are kept.
                arrayList.add((String) pair2.getFirst());
            }
            k0.MutableState mutableState = this.$namesList$delegate;
            // A new list is stored on every non-empty run, even when the names are unchanged.
            mutableState.setValue(arrayList);
        }
        return Unit.INSTANCE;
    }
}
