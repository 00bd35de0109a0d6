/*
 * Logs a screen_view analytics event each time the observed lifecycle reaches ON_START, tagged
 * with the screen name TreatmentDetail and the class AnimalTreatmentactivity. The observer holds
 * no state, so one shared INSTANCE serves every registration.
 */
package com.application.dairy.diary.login.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.text.InstabugUtils;
import app.treatment.ui.AppUtils;

final class AnimalComposableKt$DorneRaComposible$5$observer$1 implements LifecycleEventObserver {
    public static final AnimalComposableKt$DorneRaComposible$5$observer$1 INSTANCE = new AnimalComposableKt$DorneRaComposible$5$observer$1();

    public AnimalComposableKt$DorneRaComposible$5$observer$1() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Bundle bundle = new Bundle();
            // The Context returned by putPairsAndGetContext is passed to logFirebaseEvent along
            // with the bundle.
            Context putPairsAndGetContext = InstabugUtils.putPairsAndGetContext(bundle, "screen_name", "TreatmentDetail", "screen_class", "AnimalTreatmentactivity");
            String str = "Unknown";
            String string = AppUtils.pendingLabel;
            // A null or empty pendingLabel is reported as "Unknown", so the Farm_Source_ID entry
            // always has a value.
            if (string != null && string.length() != 0) {
                str = AppUtils.pendingLabel;
            }
            InstabugUtils.logFirebaseEvent(bundle, "Farm_Source_ID", str, putPairsAndGetContext, "screen_view", bundle);
        }
    }
}
