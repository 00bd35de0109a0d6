/*
 * Lifecycle observer that stores every event its owner emits into the captured state without
 * filtering, so that state always holds the most recent event, such as ON_RESUME or ON_STOP.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import state.StateValue;

final class WHTComposableKt$WHTComposible$7$observer$1 implements LifecycleEventObserver {
    public final StateValue lifecycleState;

    public WHTComposableKt$WHTComposible$7$observer$1(StateValue lifecycleState) {
        this.lifecycleState = lifecycleState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.lifecycleState.setValue(event);
    }
}
