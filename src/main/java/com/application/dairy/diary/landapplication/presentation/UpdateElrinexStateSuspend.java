/*
 * Coroutine body that rebuilds ApplicationUiState from the view model's pendingIds. It clears the
 * UI items, scans for any item whose selected state is false, and stores that result in enabled.
 * It then appends every pending item in order.
 */
package com.application.dairy.diary.landapplication.presentation;

import java.util.Iterator;
import java.util.List;

/**
 * Mirrors pendingIds into the UI state and enables isEnabled while any elrinex is still
 * unselected.
 */
public final class UpdateElrinexStateSuspend extends iq.h_2 implements oq.e_2 {

    public final app.formstate.ApplicationUiState elrinexState;

    public final app.diary.elrinex.ElrinexViewModel viewModel;

    public UpdateElrinexStateSuspend(app.formstate.ApplicationUiState applicationUiState, app.diary.elrinex.ElrinexViewModel elrinexViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.elrinexState = applicationUiState;
        this.viewModel = elrinexViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new UpdateElrinexStateSuspend(this.elrinexState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateElrinexStateSuspend) create((kotlinx.coroutines.b0_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(result);
        List allPaddocks = this.viewModel.pendingIds;
        app.formstate.ApplicationUiState applicationUiState = this.elrinexState;
        applicationUiState.getClass();
        vl.x_2.m(allPaddocks, "allPaddocks");
        // Clearing first makes items an exact mirror of pendingIds rather than an accumulation
        // across runs.
        applicationUiState.items.clear();
        List list = allPaddocks;
        // True when at least one elrinex is not selected
        boolean anyUnselected = false;
        // An empty list skips the scan, so enabled becomes false. For example, [selected,
        // unselected] gives true, and all selected gives false.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The scan stops at the first unselected item.
                if (!((Boolean) ((app.blocks.ApplicationBlockItem) it.next()).selected.getValue()).booleanValue()) {
                    anyUnselected = true;
                    break;
                }
            }
        }
        applicationUiState.enabled.setValue(Boolean.valueOf(anyUnselected));
        // The same item objects are shared with pendingIds, so their selected states stay linked
        // between both lists.
        applicationUiState.items.addAll(list);
        return cq.n_2.a;
    }
}
