/*
 * Copies every lifecycle event it receives, not only ON_RESUME or ON_START, into a Compose state,
 * so the composable can react to the latest event.
 */
package com.application.dairy.diary.login.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;
final class AnimalComposableKt$DorneRaComposible$7$observer$1 implements LifecycleEventObserver {
    public final MutableState<Lifecycle.Event> $currentState$delegate;

    public AnimalComposableKt$DorneRaComposible$7$observer$1(MutableState<Lifecycle.Event> mutableState) {
        this.$currentState$delegate = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.$currentState$delegate.setValue(event);
    }
}
