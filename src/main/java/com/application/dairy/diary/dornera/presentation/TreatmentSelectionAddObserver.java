/*
 * Stateless observer, shared through INSTANCE, that logs a screen_view analytics event on ON_START
 * only. The event names the Add_Treatment_Drug_Selection screen and its screen class, with
 * Farm_Source_ID taken from AppUtils.pendingLabel.
 */
package com.application.dairy.diary.dornera.presentation;

import android.content.Context;
import android.os.Bundle;

final class TreatmentSelectionAddObserver implements androidx.lifecycle.LifecycleEventObserver {
    public static final TreatmentSelectionAddObserver INSTANCE = new TreatmentSelectionAddObserver();

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        // Other lifecycle events log nothing, so each move into the started state logs one view.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            Bundle bundle = new Bundle();
            Context putPairsAndGetContext = app.text.InstabugUtils.putPairsAndGetContext(bundle, "screen_name", "Add_Treatment_Drug_Selection", "screen_class", "AnimalTreatmentactivity");
            String farmSourceId = app.treatment.ui.AppUtils.pendingLabel;
            // A null or empty pendingLabel is reported as "Unknown".
            app.text.InstabugUtils.logFirebaseEvent(bundle, "Farm_Source_ID", (farmSourceId == null || farmSourceId.length() == 0) ? "Unknown" : app.treatment.ui.AppUtils.pendingLabel, putPairsAndGetContext, "screen_view", bundle);
        }
    }

    public TreatmentSelectionAddObserver() {
    }
}
