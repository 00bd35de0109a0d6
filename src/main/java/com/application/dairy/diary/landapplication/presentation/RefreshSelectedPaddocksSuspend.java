/*
 * Coroutine body that launches a block-application refresh on dispatcher k0_2.b. It then takes the
 * pending items whose selected state is true, clears pendingIds, and launches
 * RefreshElrinexCoroutine with those items, a new empty list state and the caller's refresh state.
 * create and invoke follow the usual copy-then-run pattern with a unit result.
 */
package com.application.dairy.diary.landapplication.presentation;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.ArrayList;

/**
 * Refreshes block applications, then hands the currently selected pending paddocks to a elrinex
 * refresh.
 */
public final class RefreshSelectedPaddocksSuspend extends iq.h_2 implements oq.e_2 {

    public final app.diary.elrinex.ElrinexViewModel viewModel;

    /**
     * Passed on unchanged to RefreshElrinexCoroutine as its refresh argument.
     */
    public final k0.a1_2 refreshState;

    public RefreshSelectedPaddocksSuspend(app.diary.elrinex.ElrinexViewModel elrinexViewModel, k0.a1_2 refreshState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = elrinexViewModel;
        this.refreshState = refreshState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RefreshSelectedPaddocksSuspend(this.viewModel, this.refreshState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshSelectedPaddocksSuspend) create((kotlinx.coroutines.b0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        app.diary.elrinex.ElrinexViewModel elrinexViewModel = this.viewModel;
        elrinexViewModel.getClass();
        // Started without waiting, so this job may run alongside the elrinex refresh launched
        // below.
        vl.x_2.x(ue.c_2.h0(elrinexViewModel), kotlinx.coroutines.k0_2.b, 0, new app.diary.elrinex.RefreshBlockApplicationCoroutine(elrinexViewModel, null), 2);
        k0.a1_2 refresh = this.refreshState;
        vl.x_2.m(refresh, "refresh");
        // The selected items are copied into a new list before pendingIds is cleared. Reversing
        // the order would leave the selection empty.
        java.util.List list = elrinexViewModel.pendingIds;
        ArrayList selected = new ArrayList();
        for (Object item : list) {
            if (((Boolean) ((app.blocks.ApplicationBlockItem) item).selected.getValue()).booleanValue()) {
                selected.add(item);
            }
        }
        // After this point pendingIds is empty, and only the copied selection reaches the refresh.
        elrinexViewModel.pendingIds.clear();
        // Each run hands the refresh its own fresh empty list state.
        ParcelableSnapshotMutableState mutableStateOf = com.bumptech.glide.e_2.X(new ArrayList());
        // Launched with no explicit dispatcher, unlike the block refresh above.
        vl.x_2.x(ue.c_2.h0(elrinexViewModel), null, 0, new app.diary.elrinex.RefreshElrinexCoroutine(elrinexViewModel, mutableStateOf, refresh, selected, null), 3);
        return cq.n_2.a;
    }
}
