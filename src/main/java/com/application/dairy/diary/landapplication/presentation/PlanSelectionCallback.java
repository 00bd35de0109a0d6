/*
 * Applies the application type chosen on the treatment type screen to the shared ProductFormState.
 * The chosen type comes from the remembered ApplicationTypeState, and the old type is the plan's
 * rateText. Product selections are cleared only when the type really changes. After the update, a
 * Melvomex choice is reported to analytics and the navController is refreshed.
 */
package com.application.dairy.diary.landapplication.presentation;

import android.os.Bundle;

import app.constants.EnumNameMapper;
import app.blocks.ApplicationBlockItem;
import kotlin.jvm.internal.Intrinsics;
import com.application.dairy.diary.MainApplication;
import app.treatment.ui.AppUtils;
import app.formstate.ApplicationTypeState;
import app.melvomex.ProductFormState;
import app.diary.elrinex.ElrinexViewModel;
import app.widget.ContextWidget;
import selection.NestedCallback;
import kotlin.text.StringsKt;

import java.util.HashSet;
import java.util.Iterator;

public final class PlanSelectionCallback implements NestedCallback {
    public final ApplicationTypeState limitFlags;
    public final ProductFormState repositoryState;
    public final ElrinexViewModel viewModel;
    public final ContextWidget navController;

    public PlanSelectionCallback(ProductFormState treatmentPlan, ApplicationTypeState selectedState, ElrinexViewModel viewModel, ContextWidget navController) {
        this.repositoryState = treatmentPlan;
        this.limitFlags = selectedState;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final void onSelectionChanged(boolean flags) {
        String categoryName = this.repositoryState.rateText;
        ApplicationTypeState typeState = this.limitFlags;
        // Both reads below use applicationType's value at the time of the call.
        String type = (String) typeState.applicationType.getValue();
        // A different application type clears the products picked for the previous one.
        if (!StringsKt.equals(categoryName, type, true)) {
            HashSet selectedSet = this.repositoryState.selectedProducts;
            if (selectedSet != null) {
                selectedSet.clear();
            }
            // Every pending block item is unselected, so no block stays ticked for the old type.
            Iterator it = this.viewModel.pendingIds.iterator();
            while (it.hasNext()) {
                ((ApplicationBlockItem) it.next()).selected.setValue(Boolean.FALSE);
            }
        }
        // The step index goes back to 0 on every selection, even when the type is unchanged.
        this.repositoryState.stepIndex = 0;
        String type2 = (String) typeState.applicationType.getValue();
        this.repositoryState.rateText = type2;
        // This check is case-sensitive, unlike the one above. Only the exact "Melvomex Spray" logs
        // the event.
        if (Intrinsics.areEqual(typeState.applicationType.getValue(), "Melvomex Spray")) {
            Bundle params = new Bundle();
            String str = AppUtils.pendingSubtitle;
            // A null or empty pendingSubtitle is reported as "Unknown".
            params.putString("Farm_Source_ID", str == null || str.length() == 0 ? "Unknown" : AppUtils.pendingSubtitle);
            EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddAddMelvomexStarted", params);
        }
        this.navController.refresh();
    }
}
