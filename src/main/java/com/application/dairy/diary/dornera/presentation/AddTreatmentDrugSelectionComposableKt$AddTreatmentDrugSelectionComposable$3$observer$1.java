/*
 * Logs a screen_view event for the Add_TreatmentDrugselection screen, with screen class
 * AnimalTreatmentactivity, each time an observed lifecycle reaches ON_START. With no fields
 * besides INSTANCE, the same object can watch any number of owners.
 */
package com.application.dairy.diary.dornera.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.text.InstabugUtils;
import app.treatment.ui.AppUtils;

final class AddTreatmentDrugSelectionComposableKt$AddTreatmentDrugSelectionComposable$3$observer$1 implements LifecycleEventObserver {
    public static final AddTreatmentDrugSelectionComposableKt$AddTreatmentDrugSelectionComposable$3$observer$1 INSTANCE = new AddTreatmentDrugSelectionComposableKt$AddTreatmentDrugSelectionComposable$3$observer$1();

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_START fires again each time the owner restarts, so one event is logged per return to
        // the screen.
        if (event == Lifecycle.Event.ON_START) {
            Bundle bundle = new Bundle();
            Context context = InstabugUtils.putPairsAndGetContext(bundle, "screen_name", "Add_TreatmentDrugselection", "screen_class",
                    "AnimalTreatmentactivity");
            String str = AppUtils.pendingLabel;
            // Farm_Source_ID is Unknown whenever AppUtils.pendingLabel is null or empty at the
            // moment of logging.
            InstabugUtils.logFirebaseEvent(bundle, "Farm_Source_ID", (str == null || str.length() == 0) ? "Unknown" : AppUtils.pendingLabel,
                    context, "screen_view", bundle);
        }
    }

    public AddTreatmentDrugSelectionComposableKt$AddTreatmentDrugSelectionComposable$3$observer$1() {}
}
