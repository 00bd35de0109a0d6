/*
 * Lifecycle observer that acts on each ON_RESUME. It reloads the treatment plan for the captured
 * treatment, farm and disease ids, refreshes the treatments, publishes a recommended plan into the
 * captured state and then may select a treatment. All inputs are fixed at construction, so
 * different ids need a new observer.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.treatment2.TreatmentCalculator;
import app.sync4.DiaryViewModel;
import state.StateValue;

final class WHTComposableKt$WHTComposible$5$observer$1 implements LifecycleEventObserver {
    public final DiaryViewModel viewModel;
    public final String treatmentId;
    public final String farmId;
    public final String diseaseId;
    public final StateValue treatmentsState;

    public WHTComposableKt$WHTComposible$5$observer$1(DiaryViewModel viewModel, String treatmentId, String farmId, String diseaseId, StateValue treatmentsState) {
        this.viewModel = viewModel;
        this.treatmentId = treatmentId;
        this.farmId = farmId;
        this.diseaseId = diseaseId;
        this.treatmentsState = treatmentsState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            DiaryViewModel viewModel = this.viewModel;
            String treatmentId = this.treatmentId;
            viewModel.loadTreatmentPlan(treatmentId, farmId, diseaseId);
            viewModel.refreshTreatments();
            // Built from treatmentPlans as read right after refreshTreatments returns; the cast
            // needs that value to be a List.
            List list = TreatmentCalculator.buildRecommendedTreatmentPlan((List) viewModel.treatmentPlans.getValue());
            treatmentsState.setValue(list);
            // A non-empty id is selected directly. Otherwise selectTreatment runs only when
            // selectedTreatments has entries: id "" with two selected entries still calls it,
            // while with none it does not.
            if (treatmentId != null && treatmentId.length() > 0) {
                viewModel.selectTreatment(treatmentId);
            } else {
                Collection selectedTreatments = viewModel.selectedTreatments;
                if (selectedTreatments != null && !selectedTreatments.isEmpty()) {
                    viewModel.selectTreatment(treatmentId);
                }
            }
        }
    }
}
