package com.application.dairy.diary.login.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.text.InstabugUtils;
import app.treatment.ui.AppUtils;

final class ToDoScreenComposableKt$ToDoScreenComposable$1$observer$1 implements LifecycleEventObserver {
    public static final ToDoScreenComposableKt$ToDoScreenComposable$1$observer$1 INSTANCE = new ToDoScreenComposableKt$ToDoScreenComposable$1$observer$1();

    public ToDoScreenComposableKt$ToDoScreenComposable$1$observer$1() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Bundle bundle = new Bundle();
            // The Context returned by putPairsAndGetContext is passed to logFirebaseEvent together
            // with the bundle.
            Context putPairsAndGetContext = InstabugUtils.putPairsAndGetContext(bundle, "screen_name", "Todoscreen", "screen_class", "AnimalTreatmentactivity");
            String str = "Unknown";
            String string = AppUtils.pendingLabel;
            // A null or empty pendingLabel is sent as "Unknown", so Farm_Source_ID is never blank.
            if (string != null && string.length() != 0) {
                str = AppUtils.pendingLabel;
            }
            InstabugUtils.logFirebaseEvent(bundle, "Farm_Source_ID", str, putPairsAndGetContext, "screen_view", bundle);
        }
    }
}
