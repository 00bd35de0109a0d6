/*
 * A coroutine body that replaces the contents of the given item list with the view model's
 * displayed items, but only while elrinexItems has entries. create and invoke hand the same list
 * and view model to a fresh instance whose body runs once without suspending, so the copy is
 * complete before invoke returns.
 */
package com.application.dairy.diary.elrinex.presentation;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.snapshot.map.MutableItemList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.sync4.MainViewModel;

/**
 * Mirrors the view model's displayed elrinex items into a local list.
 */
public final class ElrinexListSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final MutableItemList items;

    /**
     * The parameters come list first and view model second, the reverse of the field order, and
     * create keeps that order.
     */
    public ElrinexListSync(MutableItemList items, MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainViewModel mainViewModel = this.viewModel;
        return new ElrinexListSync(items, mainViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ElrinexListSync sync = (ElrinexListSync) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        sync.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        // The check is on elrinexItems, not displayedElrinexItems. While elrinexItems is empty the
        // list keeps its previous contents. A non-empty elrinexItems with an empty displayed list
        // clears it.
        if (!((Collection) mainViewModel.elrinexItems.getValue()).isEmpty()) {
            MutableItemList list = this.items;
            // Clearing first makes the result an exact copy rather than an append, so repeated
            // runs do not pile up duplicates.
            list.clear();
            // The displayed state must hold a Collection, or the cast throws after the list has
            // already been cleared.
            list.addAll((Collection) mainViewModel.displayedElrinexItems.getValue());
        }
        return Unit.INSTANCE;
    }
}
