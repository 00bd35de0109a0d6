/*
 * Logs a screen view for the complete-treatment screen each time the observed lifecycle starts. On
 * ON_START it fills a Bundle with screen name "Completetreatment" and screen class
 * "AnimalTreatmentactivity". It then passes the Bundle to logFirebaseEvent with
 * AppUtils.pendingLabel as Farm_Source_ID. The class has no fields, so one shared INSTANCE serves
 * every use.
 */
package com.application.dairy.diary.dornera.presentation.dose;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.text.InstabugUtils;
import app.treatment.ui.AppUtils;

final class CompleteTreatmentComposableKt$CompleteTreatmentComposable$2$observer$1
        implements LifecycleEventObserver {
    public static final CompleteTreatmentComposableKt$CompleteTreatmentComposable$2$observer$1 INSTANCE =
            new CompleteTreatmentComposableKt$CompleteTreatmentComposable$2$observer$1();

    public CompleteTreatmentComposableKt$CompleteTreatmentComposable$2$observer$1() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Bundle eventParams = new Bundle();
            Context context = InstabugUtils.putPairsAndGetContext(eventParams, "screen_name", "Completetreatment", "screen_class", "AnimalTreatmentactivity");
            String str = AppUtils.pendingLabel;
            // A null or empty pendingLabel is logged as "Unknown". The static field is read a
            // second time after this check.
            boolean z = str == null || str.length() == 0;
            String targetString = z ? "Unknown" : AppUtils.pendingLabel;
            InstabugUtils.logFirebaseEvent(eventParams, "Farm_Source_ID", targetString, context, "screen_view", eventParams);
        }
    }
}
