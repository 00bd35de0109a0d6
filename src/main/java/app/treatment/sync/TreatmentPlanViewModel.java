package app.treatment.sync;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import app.chat.AbstractPrefsHelper;
import app.lifecycle.Intrinsics;
import kotlin.collections.EmptyList;
import app.constants.EnumNameMapper;
import app.executor.ExecutorUtils;
import app.syvano.DiagnosisSync;
import app.syvano.TreatmentSync;
import app.flow.StateUtils;
import app.model2.MediaItem;
import androidx.compose.runtime.MutableState;
import app.util2.TreatmentFormatter;

import com.application.dairy.diary.login.repo.GetDataFromLocalDB;

import com.bumptech.glide.e_2;

import io.UserAccountRepo;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.c1_2;

/**
 * Screen state lives in Compose snapshot states, so reads during composition recompose when a
 * value changes; loads run in the view model scope.
 */
public final class TreatmentPlanViewModel extends ViewModel {
    public volatile DiagnosisSync _networkService;
    public volatile TreatmentSync _localStorage;
    public final ParcelableSnapshotMutableState selectedIndex$delegate;

    public GetDataFromLocalDB localDb;
    public UserAccountRepo fileStore;
    public boolean initialized;

    public final TreatmentFormatter debouncer;

    public final ParcelableSnapshotMutableState loading = EnumNameMapper.createEmptyListState();
    public final ParcelableSnapshotMutableState error = EnumNameMapper.createEmptyListState();

    public final ParcelableSnapshotMutableState errorMessage$delegate;
    /**
     * Starts as an empty list so the screen can render before any load finishes.
     */
    public final ParcelableSnapshotMutableState drugs = e_2.X(EmptyList.INSTANCE);
    /** The farm's last whole-herd treatment with the drug shown in the drug step (null: none known). */
    public final ParcelableSnapshotMutableState lastTreatment = e_2.X(null);
    public final ParcelableSnapshotMutableState searchText;

    public final ParcelableSnapshotMutableState drugSelections;
    public final ParcelableSnapshotMutableState selectedDrugName;
    public boolean ready2;

    public final ParcelableSnapshotMutableState dialogVisible$delegate;
    public List drugCategories = EmptyList.INSTANCE;
    public String lastQuery;

    public final c1_2 loadingFlow;

    public final ParcelableSnapshotMutableState submitting$delegate;

    public boolean refreshing;
    public final ParcelableSnapshotMutableState selectedCategory;

    public final ParcelableSnapshotMutableState selectedDrug$delegate;

    // The farm's recent whole-herd treatments (LoadRecentTreatment fills it on every resume)
    public final ParcelableSnapshotMutableState recentTreatments = e_2.X(null);

    public MediaItem treatmentPlan;

    public TreatmentPlanViewModel() {

        ParcelableSnapshotMutableState searchState = e_2.X("");

        this.searchText = searchState;

        ParcelableSnapshotMutableState drugSelMap = e_2.X(new HashMap<>());

        this.drugSelections = drugSelMap;
        String placeholder = "";

        ParcelableSnapshotMutableState drugNameState = ExecutorUtils.newMutableFrame(placeholder, 0L, 6);

        this.selectedDrugName = drugNameState;

        TreatmentFormatter service = new TreatmentFormatter();
        this.debouncer = service;
        // -1 means no row is selected yet.
        this.selectedIndex$delegate = e_2.X(-1);
        this.errorMessage$delegate = e_2.X(null);

        Boolean notSet = Boolean.FALSE;
        this.loadingFlow = StateUtils.mutableStateFlow(notSet);

        e_2.X(notSet);

        this.dialogVisible$delegate = e_2.X(notSet);
        this.lastQuery = placeholder;

        this.submitting$delegate = e_2.X(notSet);
        this.selectedCategory = EnumNameMapper.createEmptyListState();
        this.selectedDrug$delegate = e_2.X(null);
    }

    /**
     * Fails fast if read before treatmentPlan is assigned, so callers must set it first.
     */
    public final MediaItem getTreatmentPlan() {
        MediaItem treatmentPlan = this.treatmentPlan;
        if (treatmentPlan != null) {
            return treatmentPlan;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("treatmentPlan");
        // Never reached, because the call above always throws; it only gives the method no
        // fall-through path.
        throw null;
    }

    // The loaders' names for the treatment and diagnosis repositories and the local queries
    public final TreatmentSync getDorneRaRepo() {
        return this._localStorage;
    }

    public final DiagnosisSync getDiagnosticsListRepo() {
        return this._networkService;
    }

    public final GetDataFromLocalDB getGetDataFromLocalDB() {
        return this.localDb;
    }

    public final boolean isReady() {
        return this.ready2;
    }

    public final void setReady(boolean z) {
        this.ready2 = z;
    }

    public final void loadDrugsForCategories(List drugSelectionList) {
        // Rejects a null list here, before the coroutine starts, so the error surfaces at the call
        // site.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drugSelectionList, "drugSelectionList");
        // The two key strings are handed to LoadFilteredDrugList in this order: category first,
        // then drug name.
        Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(this), null, 0, new LoadFilteredDrugList(this, "Drug_Category__c", "Drug_Name_DD_App__c", drugSelectionList, null), 3);
    }


    public final MutableState<app.parsing.RecordPair> getSelectedDrug() {
        return this.selectedDrug$delegate;
    }

    public final MutableState getSelectedDrugName() {
        return this.selectedDrugName;
    }

    public final void searchDrugs(String searchText) {
        // searchText is passed on without a null check. Each call launches a new coroutine and
        // earlier searches are not cancelled, so results can land out of order.
        Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(this), null, 0, new LoadRecentTreatmentDrugs(this, searchText, null), 3);
    }

    /**
     * The save route's REMOVE_WHT (k0.DiaryLambda): the removal raises it (as refreshing) before it
     * goes to the save route, which clears it once copied.
     */
    public final boolean getRemoveWht() {
        return this.refreshing;
    }

    public final void setRemoveWht(boolean removeWht) {
        this.refreshing = removeWht;
    }

    /**
     * The "Recently used" option list (k0.DiaryItemLambda kind 12): the recent whole-herd drug names
     * searchDrugs loads into drugs.
     */
    public final List getRecentlyUsed() {
        Object names = this.drugs.getValue();
        return names == null ? EmptyList.INSTANCE : (List) names;
    }

    // ---- the whole-herd drug detail (app.dairy.support2.WholeHerdTreatmentScreen) ----

    /** Whether a drug's detail is open (its Cancel asks before the changes are left). */
    private final ParcelableSnapshotMutableState isEditing = e_2.X(Boolean.FALSE);

    /** Raised (counted) each time a pick screen changes the open drug (its product, dose, method or milk withholding). */
    private final ParcelableSnapshotMutableState drugSelection = e_2.X(0);

    public final MutableState getIsEditing() {
        return this.isEditing;
    }

    public final MutableState getDrugSelection() {
        return this.drugSelection;
    }

    /**
     * Opens the drug at index of the plan (-1: a new one) as the plan's open drug (loader, which the
     * pick screens change), unless one is open already, and shows it on the detail's state.
     */
    public final void loadDrugStep(int index, drugstep.DrugStepState state) {
        MediaItem plan = getTreatmentPlan();
        if (plan.loader == null) {
            Object stored = index >= 0 && index < plan.items.size() ? plan.items.get(index) : null;
            plan.loader = stored instanceof app.syvano.TreatmentDrugSelectionModel
                    ? copyOf((app.syvano.TreatmentDrugSelectionModel) stored)
                    : new app.syvano.TreatmentDrugSelectionModel("", "", "", new app.syvano.TreatmentDrugDose("", "", "", ""), "",
                            new app.syvano.TreatmentWithHolding("", "", "", ""), "", "", java.util.UUID.randomUUID().toString(), "", "");
        }
        this.isEditing.setValue(Boolean.TRUE);
        showDrug(plan.loader, state);
    }

    /** Takes the detail's typed values (the description and the meat withholding days) onto the open drug. */
    public final void updateDrugStep(drugstep.DrugStepState state) {
        app.syvano.TreatmentDrugSelectionModel drug = getTreatmentPlan().loader;
        if (drug == null) {
            return;
        }
        drug.otherDiscription = state.getDescription().getValue().getText();
        drug.meathWithHoldingDays = state.getMeatWithholdingDays().getValue().getText().trim();
        showDrug(drug, state);
    }

    /** Puts the open drug on the plan at index (a new one at the end) and closes it. */
    @SuppressWarnings("unchecked")
    public final void saveDrugStep(int index, drugstep.DrugStepState state) {
        updateDrugStep(state);
        MediaItem plan = getTreatmentPlan();
        if (plan.loader != null) {
            if (index >= 0 && index < plan.items.size()) {
                plan.items.set(index, plan.loader);
            } else {
                plan.items.add(plan.loader);
            }
        }
        plan.loader = null;
        this.isEditing.setValue(Boolean.FALSE);
    }

    /** Takes the drug at index off the plan and closes the open one. */
    public final void removeDrug(int index) {
        MediaItem plan = getTreatmentPlan();
        if (index >= 0 && index < plan.items.size()) {
            plan.items.remove(index);
        }
        plan.loader = null;
        this.isEditing.setValue(Boolean.FALSE);
    }

    /**
     * Fills the open drug's dose, method and withholding from the farm's last whole-herd treatment
     * with its product (recentTreatments, the latest first), and shows them.
     */
    public final void populateWithLastTreatment(drugstep.DrugStepState state) {
        app.syvano.DorneRa last = lastTreatmentOf(state.getProduct().getValue());
        app.syvano.TreatmentDrugSelectionModel drug = getTreatmentPlan().loader;
        if (last == null || drug == null) {
            return;
        }
        app.syvano.TreatmentDrugSelectionModel filled = TreatmentFormatter.toDrugSelection(last);
        drug.treatmentDrugDose.doseAmount = filled.treatmentDrugDose.doseAmount;
        drug.treatmentDrugDose.doseUnit = filled.treatmentDrugDose.doseUnit;
        drug.treatmentMethod = filled.treatmentMethod;
        drug.treatmentWithHolding.holdingPeriod = filled.treatmentWithHolding.holdingPeriod;
        drug.treatmentWithHolding.holdingUnits = filled.treatmentWithHolding.holdingUnits;
        drug.meathWithHoldingDays = filled.meathWithHoldingDays;
        showDrug(drug, state);
        state.getMeatWithholdingDays().setValue(new a2.f0_2(drug.meathWithHoldingDays, 0L, 6));
    }

    private void showDrug(app.syvano.TreatmentDrugSelectionModel drug, drugstep.DrugStepState state) {
        state.getProduct().setValue(drug.treatmentName);
        app.syvano.TreatmentDrugDose dose = drug.treatmentDrugDose;
        state.getDose().setValue(dose.doseAmount.isEmpty() ? "" : (dose.doseAmount + " " + dose.doseUnit).trim());
        state.getMethod().setValue(drug.treatmentMethod);
        app.syvano.TreatmentWithHolding milk = drug.treatmentWithHolding;
        state.getMilkWithholding().setValue(milk.holdingPeriod.isEmpty() ? "" : (milk.holdingPeriod + " " + milk.holdingUnits).trim());
        if (!state.getMeatWithholdingDays().getValue().getText().equals(drug.meathWithHoldingDays)) {
            state.getMeatWithholdingDays().setValue(new a2.f0_2(drug.meathWithHoldingDays, 0L, 6));
        }
        if (!state.getDescription().getValue().getText().equals(drug.otherDiscription)) {
            state.getDescription().setValue(new a2.f0_2(drug.otherDiscription, 0L, 6));
        }
        app.syvano.DorneRa last = lastTreatmentOf(drug.treatmentName);
        this.lastTreatment.setValue(last);
        state.getLastTreatment().setValue(new kotlin.Pair<>(last != null,
                last == null ? "" : "Last used " + TreatmentFormatter.formatDisplayDate(last.treatmentStart)));
    }

    /** The farm's latest whole-herd treatment with the product (by its name), or null. */
    private app.syvano.DorneRa lastTreatmentOf(String product) {
        Object recent = this.recentTreatments.getValue();
        if (product == null || product.isEmpty() || !(recent instanceof List)) {
            return null;
        }
        for (Object entry : (List) recent) {
            Object record = entry instanceof app.parsing.RecordPair ? ((app.parsing.RecordPair) entry).record : null;
            if (record instanceof app.syvano.DorneRa) {
                app.syvano.DorneRa treatment = (app.syvano.DorneRa) record;
                if (product.equalsIgnoreCase(treatment.drugNameDdApp) || product.equalsIgnoreCase(treatment.drugName)) {
                    return treatment;
                }
            }
        }
        return null;
    }

    private static app.syvano.TreatmentDrugSelectionModel copyOf(app.syvano.TreatmentDrugSelectionModel drug) {
        app.syvano.TreatmentDrugDose dose = drug.treatmentDrugDose;
        app.syvano.TreatmentWithHolding milk = drug.treatmentWithHolding;
        return new app.syvano.TreatmentDrugSelectionModel(drug.modelId, drug.treatmentName, drug.treatmentCategory,
                new app.syvano.TreatmentDrugDose(dose.doseAmount, dose.doseUnit, dose.noOfDoses, dose.doesInterval), drug.treatmentMethod,
                new app.syvano.TreatmentWithHolding(milk.holdingPeriod, milk.holdingUnits, milk.holdingInterval, milk.yesOrNo),
                drug.meathWithHoldingDays, drug.otherDiscription, drug.externalId,
                drug.teatSealant == null ? "" : drug.teatSealant, drug.otherteatSealant == null ? "" : drug.otherteatSealant);
    }

    /**
     * The drug names searchDrugs last loaded; the whole-herd drug search's refresh effect
     * is keyed on it, so a new load shows as the search's options.
     */
    public final Object getRefreshKey() {
        return this.drugs.getValue();
    }

    /** treatment: the states behind submitting, selectedIndex and dialogVisible (their delegates), as the whole-herd removals read them. */
    public final ParcelableSnapshotMutableState getSubmitting() {
        return this.submitting$delegate;
    }

    public final ParcelableSnapshotMutableState getSelectedIndex() {
        return this.selectedIndex$delegate;
    }

    public final ParcelableSnapshotMutableState getDialogVisible() {
        return this.dialogVisible$delegate;
    }

    /** treatment: the state behind errorMessage (errorMessage$delegate), which loadLastPopulateTreatment fills. */
    public final ParcelableSnapshotMutableState getErrorMessage() {
        return this.errorMessage$delegate;
    }
}
