/*
 * Writes a just-made selection from a form state back into a view model or form object, then
 * refreshes the attached ContextWidget. caseId fixes at construction which pairing of owner and
 * source is expected, and onComplete casts both to match, so a wrong pairing fails with
 * ClassCastException. Several branches also blank a companion free-text field unless the selection
 * passes a "New..." or "other" check. Case 6 additionally resets the treatment plan when its title
 * changes. The result flag passed to onComplete is not read.
 */
package com.application.dairy.diary.landapplication.presentation;

import androidx.compose.runtime.MutableState;
import app.melvomex.ProductFormState;
import app.banner.BannerCallback;
import app.dairy.state.ItemSelectionState;
import app.dairy.state.SingleItemState;
import app.diary.elrinex.ElrinexViewModel;
import app.sync4.DiaryViewModel;
import app.syvano.DorneRa;
import app.syvano.TreatmentDrugSelectionModel;
import app.form.DorneRaFormState;
import app.form.SelectionState;
import app.formstate.ApplicationMethodState;
import app.model2.MediaItem;
import app.sync3.TreatmentQueries;
import app.treatment.sync.TreatmentPlanViewModel;
import app.widget.ContextWidget;

import java.util.ArrayList;

public final class FormChangeCallback implements BannerCallback {
    /**
     * Picks the branch in onComplete. Values 0 to 6 have their own handling, and every other
     * value, negatives included, goes to the default branch.
     */
    public final int caseId;
    /**
     * The object whose fields are written. Depending on caseId it is an ElrinexViewModel,
     * ProductFormState, DiaryViewModel or TreatmentPlanViewModel.
     */
    public final Object owner;
    /**
     * The state the selected value is read from. Its type also depends on caseId, from
     * ItemSelectionState to a plain MutableState.
     */
    public final Object source;
    /**
     * Refreshed at the end of every branch, after all writes, so it sees the updated values.
     */
    public final ContextWidget callback;

    public FormChangeCallback(Object owner, Object source, ContextWidget callback, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.source = source;
        this.callback = callback;
    }

    @Override // app.banner.BannerCallback
    public final void onComplete(boolean result) {
        int caseId = this.caseId;
        ContextWidget contextWidget = this.callback;
        Object source = this.source;
        Object owner = this.owner;
        switch (caseId) {
            // Stores the chosen item as the form's amountText before the refresh.
            case 0: {
                ElrinexViewModel elrinexViewModel = (ElrinexViewModel) owner;
                ProductFormState productFormState = elrinexViewModel.uiState;
                ItemSelectionState itemSelectionState = (ItemSelectionState) source;
                String amountText = (String) itemSelectionState.selectedItem.getValue();
                productFormState.getClass();
                vl.x_2.m(amountText, "<set-?>");
                productFormState.amountText = amountText;
                if (!xq.m_2.T0((String) itemSelectionState.selectedItem.getValue(), "other", true)) {
                    elrinexViewModel.uiState.getClass();
                }
                contextWidget.refresh();
                return;
            }
            // Copies the selected application method into the form's methodText.
            case 1: {
                ProductFormState productFormState = (ProductFormState) owner;
                String methodText = (String) ((ApplicationMethodState) source).applicationMethod.getValue();
                productFormState.getClass();
                vl.x_2.m(methodText, "<set-?>");
                productFormState.methodText = methodText;
                contextWidget.refresh();
                return;
            }
            // Stores the chosen category. productName is reset to "" whenever vl.x_2.g on the
            // selection and "New..." returns false.
            case 2: {
                ProductFormState productFormState = (ProductFormState) owner;
                SingleItemState singleItemState = (SingleItemState) source;
                String categoryName = (String) singleItemState.selectedItem.getValue();
                productFormState.getClass();
                vl.x_2.m(categoryName, "<set-?>");
                productFormState.categoryName = categoryName;
                if (!vl.x_2.g(singleItemState.selectedItem.getValue(), "New...")) {
                    productFormState.productName = "";
                }
                contextWidget.refresh();
                return;
            }
            // Same pattern on the diary draft: primaryValue takes the selection, and primaryOther
            // is blanked unless the "New..." check passes.
            case 3: {
                DiaryViewModel diaryViewModel = (DiaryViewModel) owner;
                diaryViewModel.getDraft().primaryValue = (String) ((SelectionState) source).selection.getValue();
                if (!vl.x_2.g(((SelectionState) source).selection.getValue(), "New...")) {
                    diaryViewModel.getDraft().primaryOther = "";
                }
                contextWidget.refresh();
                return;
            }
            // secondaryValue takes the selection, and secondaryOther is blanked unless the call on
            // the selection and "other" returns true.
            case 4: {
                DiaryViewModel diaryViewModel = (DiaryViewModel) owner;
                diaryViewModel.getDraft().secondaryValue = (String) ((DorneRaFormState) source).selection.getValue();
                if (!xq.m_2.T0((String) ((DorneRaFormState) source).selection.getValue(), "other", true)) {
                    diaryViewModel.getDraft().secondaryOther = "";
                }
                contextWidget.refresh();
                return;
            }
            // The plan's subtitle takes the selection, and author is blanked unless the "New..."
            // check passes.
            case 5: {
                TreatmentPlanViewModel treatmentPlanViewModel = (TreatmentPlanViewModel) owner;
                treatmentPlanViewModel.getTreatmentPlan().subtitle = (String) ((SingleItemState) source).selectedItem.getValue();
                if (!vl.x_2.g(((SingleItemState) source).selectedItem.getValue(), "New...")) {
                    treatmentPlanViewModel.getTreatmentPlan().author = "";
                }
                contextWidget.refresh();
                return;
            }
            case 6: {
                TreatmentPlanViewModel treatmentPlanViewModel = (TreatmentPlanViewModel) owner;
                // This comparison must see the plan's previous title, which is why title is
                // assigned only after the block. Assigning it first would change what this check
                // compares.
                if (!vl.x_2.g(treatmentPlanViewModel.getTreatmentPlan().title, ((ItemSelectionState) source).selectedItem.getValue())) {
                    // A different selection discards the plan's items, loader, caption, label,
                    // summary and notes before new drugs are loaded.
                    treatmentPlanViewModel.getTreatmentPlan().items.clear();
                    MediaItem treatmentPlan = treatmentPlanViewModel.getTreatmentPlan();
                    treatmentPlan.loader = null;
                    treatmentPlanViewModel.getTreatmentPlan().caption = "";
                    treatmentPlanViewModel.getTreatmentPlan().label = "";
                    treatmentPlanViewModel.getTreatmentPlan().summary = "";
                    MediaItem linkTarget = treatmentPlanViewModel.getTreatmentPlan();
                    // links is rebuilt from entries. When entries is null, links becomes null
                    // rather than an empty list. Example: entries with recordIds "A", "" and null
                    // keep only "A".
                    ArrayList accTo = null;
                    Iterable entries = treatmentPlanViewModel.getTreatmentPlan().entries;
                    if (entries != null) {
                        accTo = new ArrayList();
                        // Keep only entries that already have a record id
                        for (Object entry : entries) {
                            String recordId = ((DorneRa) entry).recordId;
                            if (!(recordId == null || recordId.length() == 0)) {
                                accTo.add(entry);
                            }
                        }
                    }
                    linkTarget.links = accTo;
                    treatmentPlanViewModel.getTreatmentPlan().notes.clear();
                    k0.f2_2 selectedItem = ((ItemSelectionState) source).selectedItem;
                    // A "Drying Off" selection loads DRY_COW_TYPES and searches "DRYCOW". Every
                    // other selection loads DRENCH_TYPES and searches "WHT".
                    if (vl.x_2.g(selectedItem.getValue(), "Drying Off")) {
                        treatmentPlanViewModel.loadDrugsForCategories(TreatmentQueries.INSTANCE.getDRY_COW_TYPES());
                        treatmentPlanViewModel.searchDrugs("DRYCOW");
                    } else {
                        treatmentPlanViewModel.loadDrugsForCategories(TreatmentQueries.INSTANCE.getDRENCH_TYPES());
                        treatmentPlanViewModel.searchDrugs("WHT");
                    }
                }
                k0.f2_2 titleState = ((ItemSelectionState) source).selectedItem;
                // Runs whether or not the plan was reset, so the title always follows the latest
                // selection. genre is blanked unless the "other" check passes.
                treatmentPlanViewModel.getTreatmentPlan().title = (String) titleState.getValue();
                if (!xq.m_2.T0((String) titleState.getValue(), "other", true)) {
                    treatmentPlanViewModel.getTreatmentPlan().genre = "";
                }
                contextWidget.refresh();
                return;
            }
            default: {
                // Only a plan that already has a loader takes the method read from the
                // MutableState source. With a null loader nothing is written, but the widget is
                // still refreshed.
                TreatmentPlanViewModel treatmentPlanViewModel = (TreatmentPlanViewModel) owner;
                TreatmentDrugSelectionModel treatmentDrugSelectionModel = treatmentPlanViewModel.getTreatmentPlan().loader;
                if (treatmentDrugSelectionModel != null) {
                    String treatmentMethod = (String) ((MutableState) source).getValue();
                    vl.x_2.m(treatmentMethod, "<set-?>");
                    treatmentDrugSelectionModel.treatmentMethod = treatmentMethod;
                }
                contextWidget.refresh();
                return;
            }
        }
    }
}
