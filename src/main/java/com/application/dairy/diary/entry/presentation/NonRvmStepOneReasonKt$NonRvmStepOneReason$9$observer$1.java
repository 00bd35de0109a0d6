/*
 * Lifecycle observer that logs a "screen_view" event for screen "AddNonRvmStep1" of class
 * "NonRvmactivity" on every ON_START, with no visibility check. It uses the Context it captured at
 * construction and fills the screen keys into the bundle directly.
 */
package com.application.dairy.diary.entry.presentation;

import android.content.Context;
import android.os.Bundle;

import app.text.InstabugUtils;
import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.LifecycleOwner;
import app.treatment.ui.AppUtils;

import vl.x_2;

final class NonRvmStepOneReasonKt$NonRvmStepOneReason$9$observer$1 implements u_2 {
    public final Context $context;

    public NonRvmStepOneReasonKt$NonRvmStepOneReason$9$observer$1(Context context) {
        this.$context = context;
    }

    @Override
    public final void a(LifecycleOwner source, n_2 event) {
        String str;
        if (event == n_2.ON_START) {
            Bundle bundle = new Bundle();
            Context context = this.$context;
            x_2.m(context, "context");
            bundle.putString("screen_name", "AddNonRvmStep1");
            bundle.putString("screen_class", "NonRvmactivity");
            String str2 = AppUtils.pendingLabel;
            // A null or empty pendingLabel is sent as "Unknown", so Farm_Source_ID is never blank.
            if (str2 == null || str2.length() == 0) {
                str = "Unknown";
            } else {
                str = AppUtils.pendingLabel;
            }
            InstabugUtils.logFirebaseEvent(bundle, "Farm_Source_ID", str, context, "screen_view", bundle);
        }
    }
}
