/*
 * Passes every lifecycle event, unfiltered, to setValue on the object captured at construction, so
 * each event dispatched, ON_DESTROY included, is forwarded in order.
 */
package com.application.dairy.diary.osam.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

final class OSAMComposableKt$OSAMComposable$5$observer$1 implements LifecycleEventObserver {
    public final k0.a1_2 $stateHolder;

    public OSAMComposableKt$OSAMComposable$5$observer$1(k0.a1_2 $receiver) {
        this.$stateHolder = $receiver;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.$stateHolder.setValue(event);
    }
}
