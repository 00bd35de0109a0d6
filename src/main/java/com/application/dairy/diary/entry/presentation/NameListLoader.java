/*
 * Coroutine body that turns the view model's pickListItems into a plain list of names and puts it
 * in the names state holder, running once without suspending. create builds a fresh instance with
 * the same view model and holder, and invoke runs it at once.
 */
package com.application.dairy.diary.entry.presentation;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;
import app.sync4.DiaryViewModel;

public final class NameListLoader extends iq.h_2 implements oq.e_2 {
    public final DiaryViewModel viewModel;
    public final k0.a1_2 namesState;

    public NameListLoader(DiaryViewModel vm, k0.a1_2 namesState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        viewModel = vm;
        this.namesState = namesState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NameListLoader(viewModel, namesState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NameListLoader loader = (NameListLoader) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = cq.n_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        DiaryViewModel diaryViewModel = viewModel;
        // An empty pick list leaves namesState untouched, so a list shown earlier stays rather
        // than being cleared.
        if (!((Collection) diaryViewModel.pickListItems.getValue()).isEmpty()) {
            Iterable iterable = (Iterable) diaryViewModel.pickListItems.getValue();
            ArrayList arrayList = new ArrayList<>(qq.a_2.L0(iterable, 10));
            for (cq.g_2 pair : (Iterable<cq.g_2>) iterable) {
                // Only the d component of each cq.g_2 is kept, cast to String; for example, pairs
                // whose d values are "A" and "B" yield ["A", "B"] in the same order.
                arrayList.add((String) pair.d);
            }
            namesState.setValue(arrayList);
        }
        return cq.n_2.a;
    }
}
