/*
 * Writes the value chosen on a selection list into one field of a shared ProductFormState and then
 * calls refresh on the navController. The value is read from the MutableState passed in, which the
 * wind direction screen seeds from errorText and builds with mode 0. The flags argument to
 * onSelectionChanged is ignored.
 */
package com.application.dairy.diary.landapplication.presentation;

import kotlin.jvm.internal.Intrinsics;
import app.melvomex.ProductFormState;
import navigation.BaseContextWidget;
import app.widget.ContextWidget;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import selection.NestedCallback;
import kotlin.text.StringsKt;

public final class FieldUpdateCallback implements NestedCallback {
    // Chooses which plan field receives the selected value.
    public final int mode;
    public final ContextWidget navController;
    /**
     * Holds the chosen string. checkNotNullParameter throws if its value is null when a selection
     * arrives.
     */
    public final MutableState state;
    public final ProductFormState treatmentPlan;

    public FieldUpdateCallback(ProductFormState treatmentPlan, MutableState state, ContextWidget navController, int i) {
        this.mode = i;
        this.treatmentPlan = treatmentPlan;
        this.state = state;
        this.navController = navController;
    }

    @Override
    public final void onSelectionChanged(boolean flags) {
        int i = this.mode;
        BaseContextWidget navController = this.navController;
        ProductFormState productFormState = this.treatmentPlan;
        State enabledState = this.state;

        switch (i) {
            // Mode 0 copies the chosen value into errorText unchanged, for example "South West".
            case 0: {
                String time = (String) enabledState.getValue();
                productFormState.getClass();
                Intrinsics.checkNotNullParameter(time, "<set-?>");
                productFormState.errorText = time;
                navController.refresh();
                return;
            }
            // Any other mode stores the value in runsText. A case-insensitive "none", such as
            // "NONE", also sets errorText to "None".
            default: {
                String reason = (String) enabledState.getValue();
                productFormState.getClass();
                Intrinsics.checkNotNullParameter(reason, "<set-?>");
                productFormState.runsText = reason;
                if (StringsKt.equals((String) enabledState.getValue(), "none", true)) {
                    productFormState.errorText = "None";
                }
                navController.refresh();
                return;
            }
        }
    }
}
