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
        Intrinsics.throwUninitializedPropertyAccessException("treatmentPlan");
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
        Intrinsics.checkNotNullParameter(drugSelectionList, "drugSelectionList");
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
}
