/*
 * Coroutine body that resets the topics form to a fixed list of nine purposes and then passes a
 * new PickListFetch for the view model to x_2.x. Nothing from that call is awaited or read back
 * here, and the block returns right after it. create and invoke follow the same pattern as the
 * other loaders in this package: build a fresh instance, then run it at once.
 */
package com.application.dairy.diary.entry.presentation;

import app.form.DorneRaFormState;
import kotlinx.coroutines.CoroutineScope;
import app.sync4.DiaryViewModel;
import app.diary.sync.PickListFetch;

public final class TopicsInitializer extends iq.h_2 implements oq.e_2 {
    public final DorneRaFormState topicsState;
    public final DiaryViewModel viewModel;

    public TopicsInitializer(DiaryViewModel vm, DorneRaFormState topicsState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.topicsState = topicsState;
        this.viewModel = vm;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DorneRaFormState topicsState = this.topicsState;
        return new TopicsInitializer(this.viewModel, topicsState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TopicsInitializer initializer = (TopicsInitializer) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = cq.n_2.a;
        initializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        // The whole list is replaced on every run, in this fixed order, so any earlier
        // selectedType value is overwritten.
        this.topicsState.selectedType.setValue(com.bumptech.glide.f_2.y0(new String[]{"Aid Milk Let-down", "Animal Health Maintenance", "Cracked or Chapped Teats", "Facial Eczema Prevention", "Mastitis Control & Teat Health", "Mastitis Prevention", "Other", "Reproductive Management", "Teat Conditioning"}));
        DiaryViewModel diaryViewModel = this.viewModel;
        // If viewModel is null, this throws a NullPointerException before PickListFetch is
        // created.
        diaryViewModel.getClass();
        vl.x_2.x(ue.c_2.h0(diaryViewModel), null, 0, new PickListFetch(diaryViewModel, null), 3);
        return cq.n_2.a;
    }
}
