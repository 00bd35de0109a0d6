/*
 * Lifecycle observer that logs a "screen_view" analytics event for the TreatmentDetail screen,
 * with WholeHerdTreatmentActivity as the screen class, each time its owner reaches ON_START. The
 * farm key comes from AppUtils.pendingLabel, or is "Unknown" when that is null or empty.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsLogger;
import app.treatment.ui.AppUtils;

final class WHTComposableKt$WHTComposible$6$observer$1 implements LifecycleEventObserver {
    public static final WHTComposableKt$WHTComposible$6$observer$1 INSTANCE = new WHTComposableKt$WHTComposible$6$observer$1();

    public WHTComposableKt$WHTComposible$6$observer$1() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // All other lifecycle events are ignored, so the event is logged once per start.
        if (event == Lifecycle.Event.ON_START) {
            Bundle bundle = new Bundle();
            Context context = AnalyticsLogger.putScreenInfo(bundle, "screen_name", "TreatmentDetail", "screen_class",
                    "WholeHerdTreatmentActivity");
            String str = AppUtils.pendingLabel;
            AnalyticsLogger.putAndLog(bundle, "Farm_Source_ID", (str == null || str.length() == 0) ? "Unknown" : AppUtils.pendingLabel,
                    context, "screen_view", bundle);
        }
    }
}
