/*
 * Reports the Edit_Treatment_Cow screen as a screen_view event, with screen class
 * AnimalTreatmentactivity, on every ON_START of the observed lifecycle. The observer keeps no
 * state, so its one INSTANCE serves every owner.
 */
package com.application.dairy.diary.dornera.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.text.InstabugUtils;
import app.treatment.ui.AppUtils;

final class AddAnotherCowKt$AddAnotherCow$2$observer$1 implements LifecycleEventObserver {
    public static final AddAnotherCowKt$AddAnotherCow$2$observer$1 INSTANCE = new AddAnotherCowKt$AddAnotherCow$2$observer$1();

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            Bundle bundle = new Bundle();
            Context context = InstabugUtils.putPairsAndGetContext(bundle, "screen_name", "Edit_Treatment_Cow", "screen_class",
                    "AnimalTreatmentactivity");
            String str = AppUtils.pendingLabel;
            // A null or empty AppUtils.pendingLabel is reported as Unknown rather than left blank
            // in Farm_Source_ID.
            InstabugUtils.logFirebaseEvent(bundle, "Farm_Source_ID", (str == null || str.length() == 0) ? "Unknown" : AppUtils.pendingLabel,
                    context, "screen_view", bundle);
        }
    }

    public AddAnotherCowKt$AddAnotherCow$2$observer$1() {}
}
