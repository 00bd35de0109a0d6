/*
 * Forwards each system back press to the Function0 held in the state holder at press time, so
 * replacing the holder's value changes the action without re-registering the callback.
 */
package com.application.dairy.diary.elrinex.presentation;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;
import state.MutableStateHolder;
import state.StateHolder;

public final class ElrinexBackCallback extends OnBackPressedCallback {
    public final StateHolder onBack;

    public ElrinexBackCallback(MutableStateHolder onBack) {
        // Created enabled, so it intercepts back presses as soon as it is registered.
        super(true);
        this.onBack = onBack;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.onBack.getValue()).invoke();
    }
}
