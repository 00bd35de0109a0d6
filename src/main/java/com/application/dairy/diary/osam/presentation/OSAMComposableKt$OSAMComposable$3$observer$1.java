/*
 * On each ON_RESUME, calls loadScreen and refresh on the captured MainViewModel, then may call
 * openRecord for the captured cow key; other events do nothing. OSAMLoadCoroutine repeats these
 * steps, but only while isLoading is false.
 */
package com.application.dairy.diary.osam.presentation;

import java.util.Collection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sync4.MainViewModel;

final class OSAMComposableKt$OSAMComposable$3$observer$1 implements LifecycleEventObserver {
    public final String $cowKey;
    public final String $detailRowId;
    public final String $farmId;
    public final MainViewModel $viewModel;

    public OSAMComposableKt$OSAMComposable$3$observer$1(MainViewModel $receiver, String $cowKey, String $detailRowId, String $farmId) {
        this.$viewModel = $receiver;
        this.$cowKey = $cowKey;
        this.$detailRowId = $detailRowId;
        this.$farmId = $farmId;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            MainViewModel $this$apply = this.$viewModel;
            $this$apply.loadScreen(this.$cowKey, this.$detailRowId, true, this.$farmId, "DGeneral");
            $this$apply.refresh();
            // With both ids non-empty, the record opens at once and the items check is skipped.
            if (this.$cowKey != null && this.$cowKey.length() > 0) {
                if (this.$detailRowId != null && this.$detailRowId.length() > 0) {
                    $this$apply.openRecord(this.$cowKey);
                    return;
                }
            }
            // Otherwise the record opens only if items is non-null and non-empty, and the cow key
            // passed may then be null or empty.
            Collection items = $this$apply.items;
            if (items != null && !items.isEmpty()) {
                $this$apply.openRecord(this.$cowKey);
            }
        }
    }
}
