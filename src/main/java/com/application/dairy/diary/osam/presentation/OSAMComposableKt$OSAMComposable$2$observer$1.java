/*
 * Whenever the observed lifecycle reaches ON_START, logs a "screen_view" for screen
 * "SickandDiseasedDetail" in class "OSAMActivity" with Farm_Source_ID from AppUtils.pendingLabel.
 */
package com.application.dairy.diary.osam.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.text.InstabugUtils;
import app.treatment.ui.AppUtils;

final class OSAMComposableKt$OSAMComposable$2$observer$1 implements LifecycleEventObserver {
    /**
     * Holds nothing per registration, so this single static instance is the one to register.
     */
    public static final OSAMComposableKt$OSAMComposable$2$observer$1 instance = new OSAMComposableKt$OSAMComposable$2$observer$1();

    public OSAMComposableKt$OSAMComposable$2$observer$1() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_START triggers logging; ON_RESUME handling for this screen is done by the
        // observer that reloads the view model.
        if (event == Lifecycle.Event.ON_START) {
            Bundle bundle = new Bundle();
            Context context = InstabugUtils.putPairsAndGetContext(bundle, "screen_name", "SickandDiseasedDetail", "screen_class", "OSAMActivity");
            String str = AppUtils.pendingLabel;
            String farmSourceId;
            // A null or empty label falls back to "Unknown".
            if (str == null || str.length() == 0) {
                farmSourceId = "Unknown";
            } else {
                farmSourceId = AppUtils.pendingLabel;
            }
            InstabugUtils.logFirebaseEvent(bundle, "Farm_Source_ID", farmSourceId, context, "screen_view", bundle);
        }
    }
}
