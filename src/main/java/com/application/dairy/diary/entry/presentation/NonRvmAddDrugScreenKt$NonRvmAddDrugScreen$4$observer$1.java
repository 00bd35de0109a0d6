/*
 * Lifecycle observer, used through one shared INSTANCE, that logs a "screen_view" event for screen
 * "EditAddNonRVMStep2" of class "NonRvmactivity" each time its owner reaches ON_START. Every other
 * event is ignored.
 */
package com.application.dairy.diary.entry.presentation;

import android.content.Context;
import android.os.Bundle;

import app.text.InstabugUtils;
import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.LifecycleOwner;
import app.treatment.ui.AppUtils;

final class NonRvmAddDrugScreenKt$NonRvmAddDrugScreen$4$observer$1 implements u_2 {
    public static final NonRvmAddDrugScreenKt$NonRvmAddDrugScreen$4$observer$1 INSTANCE = new NonRvmAddDrugScreenKt$NonRvmAddDrugScreen$4$observer$1();

    public NonRvmAddDrugScreenKt$NonRvmAddDrugScreen$4$observer$1() {
    }

    @Override
    public final void a(LifecycleOwner source, n_2 event) {
        String str;
        if (event == n_2.ON_START) {
            Bundle bundle = new Bundle();
            // The helper puts the two screen keys into the bundle and returns the Context that the
            // logging call below needs.
            Context applicationContext = InstabugUtils.putPairsAndGetContext(bundle, "screen_name", "EditAddNonRVMStep2", "screen_class", "NonRvmactivity");
            String str2 = AppUtils.pendingLabel;
            // A null or empty pendingLabel is sent as "Unknown", so Farm_Source_ID is never blank.
            if (str2 == null || str2.length() == 0) {
                str = "Unknown";
            } else {
                str = AppUtils.pendingLabel;
            }
            InstabugUtils.logFirebaseEvent(bundle, "Farm_Source_ID", str, applicationContext, "screen_view", bundle);
        }
    }
}
