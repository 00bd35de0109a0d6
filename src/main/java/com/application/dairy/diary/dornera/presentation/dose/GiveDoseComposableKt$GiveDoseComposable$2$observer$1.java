package com.application.dairy.diary.dornera.presentation.dose;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.text.InstabugUtils;
import app.treatment.ui.AppUtils;

/**
 * Sends a screen_view event for the add-dose screen on each ON_START. The shared INSTANCE is
 * stateless and can serve any owner.
 */
final class GiveDoseComposableKt$GiveDoseComposable$2$observer$1 implements LifecycleEventObserver {
    public static final GiveDoseComposableKt$GiveDoseComposable$2$observer$1 INSTANCE = new GiveDoseComposableKt$GiveDoseComposable$2$observer$1();

    public GiveDoseComposableKt$GiveDoseComposable$2$observer$1() {
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Bundle bundle = new Bundle();
            Context context = InstabugUtils.putPairsAndGetContext(bundle, "screen_name", "Adddose", "screen_class", "AnimalTreatmentactivity");
            String str = AppUtils.pendingLabel;
            // When pendingLabel is null or empty, Farm_Source_ID falls back to "Unknown" instead
            // of being dropped.
            String str2 = str != null && str.length() != 0 ? AppUtils.pendingLabel : "Unknown";
            InstabugUtils.logFirebaseEvent(bundle, "Farm_Source_ID", str2, context, "screen_view", bundle);
        }
    }
}
