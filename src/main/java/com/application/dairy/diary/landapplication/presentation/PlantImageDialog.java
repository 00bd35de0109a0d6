package com.application.dairy.diary.landapplication.presentation;

import app.formstate.ApplicationMethodState;
import app.melvomex.ProductFormState;
import selection.NestedCallback;

/**
 * The application method screen's pick (ApplicationMethodScreen's onDone): the method picked goes
 * into the plan, and the screen returns to the form.
 */
public final class PlantImageDialog implements NestedCallback {
    public final ProductFormState treatmentPlan;
    public final ApplicationMethodState formState;
    public final i4.z_2 navController;
    public final int mode;

    public PlantImageDialog(ProductFormState treatmentPlan, ApplicationMethodState formState, i4.z_2 navController, int mode) {
        this.treatmentPlan = treatmentPlan;
        this.formState = formState;
        this.navController = navController;
        this.mode = mode;
    }

    @Override
    public final void onSelectionChanged(boolean flags) {
        treatmentPlan.methodText = formState.applicationMethod.getValue();
        navController.popBackStack();
    }
}
