/*
 * Coroutine body that prepares the treatment detail form. It first makes sure the view model's
 * draft holds a selected treatment, then copies that treatment's name, category, a formatted dose
 * summary and its description text into the form's state holders. create rebuilds the block with
 * the same view model, index and form for a new continuation. invoke runs that new instance
 * straight through invokeSuspend and returns the Unit value.
 */
package com.application.dairy.diary.entry.presentation;

import app.syvano.TreatmentDrugDose;
import app.syvano.TreatmentDrugSelectionModel;
import app.syvano.TreatmentWithHolding;
import app.form.FormState;
import app.util2.TreatmentFormatter;
import kotlinx.coroutines.CoroutineScope;
import app.sync4.DiaryViewModel;
import treatment.DraftState;

public final class ItemDetailLoader extends iq.h_2 implements oq.e_2 {
    public final DiaryViewModel viewModel;
    public final int itemIndex;
    public final FormState detailState;

    public ItemDetailLoader(DiaryViewModel vm, int itemIndex, FormState detailState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        viewModel = vm;
        this.itemIndex = itemIndex;
        this.detailState = detailState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = itemIndex;
        FormState formState = detailState;
        return new ItemDetailLoader(viewModel, i, formState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemDetailLoader loader = (ItemDetailLoader) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = cq.n_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        DiaryViewModel diaryViewModel = viewModel;
        DraftState state = diaryViewModel.getDraftState();
        // The selection is filled only while it is null, so running the block again keeps any
        // edits already made to the current selection.
        if (state.selectedTreatment == null) {
            // -1 starts a new treatment, otherwise the existing one is copied for editing
            state.selectedTreatment = itemIndex == -1 ? new TreatmentDrugSelectionModel(null, null, null, new TreatmentDrugDose(), null, new TreatmentWithHolding(null, null, null, 15), null, "", "", 1623) : TreatmentDrugSelectionModel.copy((TreatmentDrugSelectionModel) state.treatments.get(itemIndex), null, null, 2047);
        }
        TreatmentDrugSelectionModel selectedTreatment = diaryViewModel.getDraftState().selectedTreatment;
        // This is null only if the draft state returned now differs from the one filled above.
        if (selectedTreatment != null) {
            FormState formState = detailState;
            formState.getClass();
            formState.itemName.setValue(selectedTreatment.treatmentName);
            formState.itemCategory.setValue(selectedTreatment.treatmentCategory);
            TreatmentDrugDose treatmentDrugDose = selectedTreatment.treatmentDrugDose;
            // The dose amount, unit, number of doses and interval are combined into a single
            // string by TreatmentFormatter, and that string becomes the notes field.
            String formatDoseSummary = TreatmentFormatter.formatDoseSummary(treatmentDrugDose.doseAmount, treatmentDrugDose.doseUnit, treatmentDrugDose.noOfDoses, treatmentDrugDose.doesInterval);
            formState.notes.setValue(formatDoseSummary);
            formState.dateTime.setValue(new a2.f0_2(selectedTreatment.otherDiscription, 0L, 6));
        }
        return cq.n_2.a;
    }
}
