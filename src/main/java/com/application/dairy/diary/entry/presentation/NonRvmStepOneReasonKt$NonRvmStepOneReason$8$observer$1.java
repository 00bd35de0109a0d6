/*
 * Lifecycle observer that logs a "screen_view" event for screen "EditNonRvmStep1" on ON_START, but
 * only while the captured visibility state reads true. It keeps the Context and the state it was
 * built with, and it fills the screen keys into the bundle itself instead of using the helper.
 */
package com.application.dairy.diary.entry.presentation;

import android.content.Context;
import android.os.Bundle;

import app.text.InstabugUtils;
import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.LifecycleOwner;
import app.treatment.ui.AppUtils;

import k0.n2_2;

import vl.x_2;

final class NonRvmStepOneReasonKt$NonRvmStepOneReason$8$observer$1 implements u_2 {
    public final Context $context;
    public final n2_2 $visibleState$delegate;

    public NonRvmStepOneReasonKt$NonRvmStepOneReason$8$observer$1(n2_2 state, Context context) {
        this.$visibleState$delegate = state;
        this.$context = context;
    }

    @Override
    public final void a(LifecycleOwner source, n_2 event) {
        String str;
        // The state is read when the event arrives, not at construction, so a later change decides
        // whether the next start is logged. The cast requires the state to hold a Boolean.
        if (event == n_2.ON_START && ((Boolean) this.$visibleState$delegate.getValue()).booleanValue()) {
            Bundle bundle = new Bundle();
            Context context = this.$context;
            x_2.m(context, "context");
            bundle.putString("screen_name", "EditNonRvmStep1");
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
