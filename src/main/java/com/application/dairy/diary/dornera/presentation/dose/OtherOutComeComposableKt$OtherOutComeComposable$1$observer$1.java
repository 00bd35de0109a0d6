package com.application.dairy.diary.dornera.presentation.dose;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.text.InstabugUtils;
import app.treatment.ui.AppUtils;

/**
 * Sends a screen_view event for the other-outcome screen on each ON_START. The shared INSTANCE
 * keeps no state between calls.
 */
final class OtherOutComeComposableKt$OtherOutComeComposable$1$observer$1 implements LifecycleEventObserver {
    public static final OtherOutComeComposableKt$OtherOutComeComposable$1$observer$1 INSTANCE = new OtherOutComeComposableKt$OtherOutComeComposable$1$observer$1();

    public OtherOutComeComposableKt$OtherOutComeComposable$1$observer$1() {
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Bundle bundle = new Bundle();
            Context context = InstabugUtils.putPairsAndGetContext(bundle, "screen_name", "Otheroutcome", "screen_class", "AnimalTreatmentactivity");
            String str = AppUtils.pendingLabel;
            // A null or empty pendingLabel is sent as "Unknown" so the event always carries
            // Farm_Source_ID.
            String str2 = str != null && str.length() != 0 ? AppUtils.pendingLabel : "Unknown";
            InstabugUtils.logFirebaseEvent(bundle, "Farm_Source_ID", str2, context, "screen_view", bundle);
        }
    }
}
