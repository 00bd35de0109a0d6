/*
 * Lifecycle observer, shared through the single INSTANCE, that logs a screen_view event for the
 * screen AddWHTStep2 whenever the observed owner reaches ON_START. It tags the event with the
 * pending label, falling back to "Unknown". All other lifecycle events pass without effect.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.text.InstabugUtils;
import app.treatment.ui.AppUtils;

final class AddDrugScreenKt$AddDrugScreen$8$observer$1 implements LifecycleEventObserver {
    /**
     * Stateless, so the single instance can be registered with any number of lifecycle owners.
     */
    public static final AddDrugScreenKt$AddDrugScreen$8$observer$1 INSTANCE = new AddDrugScreenKt$AddDrugScreen$8$observer$1();

    public AddDrugScreenKt$AddDrugScreen$8$observer$1() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Bundle bundle = new Bundle();
            Context context = InstabugUtils.putPairsAndGetContext(bundle, "screen_name", "AddWHTStep2", "screen_class", "WholeHerdTreatmentActivity");
            String str = AppUtils.pendingLabel;
            // A missing or empty label becomes "Unknown" before logging, so Farm_Source_ID always
            // has some text.
            if (str == null || str.length() == 0) {
                str = "Unknown";
            }
            InstabugUtils.logFirebaseEvent(bundle, "Farm_Source_ID", str, context, "screen_view", bundle);
        }
    }
}
