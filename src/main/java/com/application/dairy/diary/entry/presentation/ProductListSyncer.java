/*
 * Coroutine body that copies the view model's selectedReasons list into the form's selectedUnit
 * holder, but only when that list is non-empty. It runs once without suspending. create passes the
 * same view model and form to a new instance, and invoke runs that instance directly and returns
 * the Unit value.
 */
package com.application.dairy.diary.entry.presentation;

import java.util.Collection;

import app.form.DorneRaFormState;
import kotlinx.coroutines.CoroutineScope;
import app.sync4.DiaryViewModel;

public final class ProductListSyncer extends iq.h_2 implements oq.e_2 {
    public final DorneRaFormState itemsState;
    public final DiaryViewModel viewModel;

    public ProductListSyncer(DiaryViewModel vm, DorneRaFormState itemsState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        viewModel = vm;
        this.itemsState = itemsState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProductListSyncer(viewModel, itemsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProductListSyncer syncer = (ProductListSyncer) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = cq.n_2.a;
        syncer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        DiaryViewModel diaryViewModel = viewModel;
        // An empty selectedReasons list is skipped, so a value already held by the form is not
        // replaced with an empty one.
        if (!((Collection) diaryViewModel.selectedReasons.getValue()).isEmpty()) {
            itemsState.selectedUnit.setValue(diaryViewModel.selectedReasons.getValue());
        }
        return cq.n_2.a;
    }
}
