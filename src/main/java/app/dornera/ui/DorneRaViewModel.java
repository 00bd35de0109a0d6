/*
 * Holds the treatment screens' form state in Compose snapshot states and starts their loads
 * through LangSupport.launch. applyTreatmentData fills the shared form and the first cow from
 * loaded treatment records. Outside edit mode it also builds one drug row per record in
 * drugSelectionList. The add-cow screen keeps its cows in drugSelections: saveCow and updateCow
 * refuse an id another cow already has, and updateCow and removeCow act on the cow at
 * selectedIndex. Many getters hand out one field under another form's name, so a write through one
 * alias is seen through every other alias that returns the same state.
 */
package app.dornera.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import app.chat.AbstractPrefsHelper;

import collections.EmptyItems;
import kotlin.collections.CollectionsKt;

import com.application.dairy.diary.dornera.presentation.DorneRaScreenKt;
import com.application.dairy.diary.login.repo.GetDataFromLocalDB;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import app.constants.EnumNameMapper;

import app.executor.ExecutorUtils;

import app.syvano.DorneRa;
import app.syvano.DiagnosisSync;
import app.syvano.TreatmentDrugDose;
import app.syvano.TreatmentDrugSelectionModel;
import app.syvano.TreatmentSync;
import app.syvano.TreatmentWithHolding;
import com.application.dairy.diary.dornera.presentation.DrugOption;

import kotlin.jvm.functions.Function0;

import io.UserAccountRepo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import lifecycle.LangSupport;

import kotlin.Pair;

import app.parsing.RecordPair;

import snapshot.ReadableState;
import snapshot.WritableState;

import kotlin.text.StringsKt;

import textinput.TextInputValue;

import app.util2.TreatmentFormatter;

public final class DorneRaViewModel extends ViewModel {

    public volatile TreatmentSync detailsJob;
    public volatile DiagnosisSync listJob;
    public boolean isSaving;
    public boolean isEditMode;
    public DorneRa treatmentRecord;
    public GetDataFromLocalDB localDataSource;
    public UserAccountRepo userAccountRepo;
    /**
     * Position in drugSelections of the cow being edited. updateCow and removeCow index with it,
     * so it must be a valid position when they run; removeCow puts it back to -1.
     */
    public final ParcelableSnapshotMutableState<Integer> selectedIndex;
    public final ParcelableSnapshotMutableState isLoaded;
    public final ParcelableSnapshotMutableState<Integer> selectedAnimalPosition;
    public final ParcelableSnapshotMutableState enteredDrugId;
    /**
     * applyTreatmentData starts ApplySelectedTreatment only when this or dateText holds text.
     */
    public String searchText;
    public final ParcelableSnapshotMutableState<String> animalIdState;
    public final ParcelableSnapshotMutableState<String> birthIdState;
    public final ParcelableSnapshotMutableState dateText;
    public final ParcelableSnapshotMutableState farmOptions;
    public String lastCategory;
    public final ParcelableSnapshotMutableState drugs;
    public final ParcelableSnapshotMutableState products;
    public final ParcelableSnapshotMutableState selectedFarm;
    public final ParcelableSnapshotMutableState diseaseCondition;
    public final ParcelableSnapshotMutableState otherDiseaseText;
    public final ParcelableSnapshotMutableState endDate;
    public final ParcelableSnapshotMutableState quantity;
    public final ParcelableSnapshotMutableState unit;
    /**
     * Set to 0 or 1 by applyTreatmentData from the record's administeredBy text.
     */
    public final ParcelableSnapshotMutableState pageIndex;
    public boolean isFormEnabled;
    public final ParcelableSnapshotMutableState timeText;
    /**
     * Stays -1 until applyTreatmentData sets it from treatmentStart through
     * TreatmentFormatter.parseHour.
     */
    public int selectedHour;
    public final ParcelableSnapshotMutableState reminderDate;
    public final ParcelableSnapshotMutableState reminderEndDate;
    public final ParcelableSnapshotMutableState withdrawalPeriod;
    public final ParcelableSnapshotMutableState batchNumber;
    public final ParcelableSnapshotMutableState diagnosis;
    public final ParcelableSnapshotMutableState frequency;
    public final ParcelableSnapshotMutableState treatmentName;
    public final ParcelableSnapshotMutableState animalName;
    public final ParcelableSnapshotMutableState<String> animalId;
    public final ParcelableSnapshotMutableState expiryDate;
    public final ParcelableSnapshotMutableState farmName;
    public final ParcelableSnapshotMutableState milkingFrequency;
    public final ParcelableSnapshotMutableState route;
    public final ParcelableSnapshotMutableState vetDate;
    public final ParcelableSnapshotMutableState vetName;
    public final ParcelableSnapshotMutableState vetNotes;
    public final ParcelableSnapshotMutableState appliedDate;
    public final ParcelableSnapshotMutableState isBusy;
    public final ParcelableSnapshotMutableState doseMap;
    public boolean showDialog;
    public final ParcelableSnapshotMutableState isRecurring;
    public final ParcelableSnapshotMutableState endOfTreatmentDate;
    public final ParcelableSnapshotMutableState notes;
    public final ParcelableSnapshotMutableState<List<CowDiseaseInfo>> drugSelections;
    /**
     * Replaced as a whole list by buildProductSelections, which builds it from productSuggestions.
     */
    public final ParcelableSnapshotMutableState productSelections;
    /**
     * Drug rows of the treatment. applyTreatmentData appends to it outside edit mode,
     * validateHourOffset reads its first row's interval, and getSelectedItems hands out this same
     * list.
     */
    public final ArrayList<TreatmentDrugSelectionModel> drugSelectionList;
    /**
     * Record ids gathered by applyTreatmentData in edit mode, each kept once.
     */
    public final ArrayList enteredIdList;
    public int drugSelectionIndex;
    public final ParcelableSnapshotMutableState drugSuggestions;
    public final ParcelableSnapshotMutableState productSuggestions;
    public final ParcelableSnapshotMutableState selectedDrug;
    public final ParcelableSnapshotMutableState selectedProduct;
    public final ParcelableSnapshotMutableState searchFilter;
    public final ParcelableSnapshotMutableState sortOrder;
    public final ParcelableSnapshotMutableState validationState;
    public final ParcelableSnapshotMutableState isAnimalSelected;
    // The save route's result extras "isfromosam" and "REMOVE_AT" (removeAt is cleared after the copy).
    // isFromOsam is the "isfromosam" extra DorneRaActivity keeps in isEditMode.
    public boolean removeAt;

    /**
     * Reads isEditMode, the flag applyTreatmentData checks to choose between building drug rows
     * and recording the first record's id.
     */
    public final boolean isFromOsam() {
        return isEditMode;
    }

    /**
     * Must be set before applyTreatmentData runs, because that call reads the flag to choose its
     * branch.
     */
    public final void setFromOsam(boolean fromOsam) {
        isEditMode = fromOsam;
    }
    // The recent treatments' drugs as (name, detail) pairs: LoadRecentTreatmentDrugs fills it, the
    // drug name list (TreatmentNamesCoroutine) and the name fill-in (EulaConfirmCallback) read it
    public final ParcelableSnapshotMutableState<List<kotlin.Pair<String, String>>> selectedDose = EnumNameMapper.createEmptyListState();

    // The add-cow screen's recent treatments of the animal entered (getRecentTreatments fills it)
    public final ParcelableSnapshotMutableState<List<RecentTreatment>> recentTreatments = EnumNameMapper.createEmptyListState();

    // The add-treatment screen's AM/PM (0, 1) and time of day (Morning 0, Midday 1, Evening 2)
    // choices; -1 until the screen takes them from the clock
    public final ParcelableSnapshotMutableState<Integer> amPmIndex = e_2.X(-1);
    public final ParcelableSnapshotMutableState<Integer> timeOfDayIndex = e_2.X(-1);

    // The add-treatment screen's time of treatment as entered ("HH:mm", empty until entered)
    public final ParcelableSnapshotMutableState<String> selectedTime = e_2.X("");

    // Ids of the drug rows removed from the treatment (TreatmentClickAction 7), each once; the save
    // marks their records inactive
    public final ArrayList<String> removedIds = new ArrayList<>();

    // The treatment's start time as loaded for an edit (LoadTreatmentFormState; appliedDate holds its date)
    public final ParcelableSnapshotMutableState appliedTime = ExecutorUtils.newMutableFrame(null, 0L, 7);

    // The drug selection list (SelectTreatmentScreen): the drugs of recent treatments by name, the drug
    // pick list by category and its categories, whether they are loading, and the drug picked;
    // loadTreatmentDrugs (LoadTreatmentDrugs) fills them. mobId: the mob treated, when not one animal.
    public final ParcelableSnapshotMutableState<List<String>> recentlyUsed = EnumNameMapper.createEmptyListState();
    /**
     * Maps each category to its drug names. selectDrug, like TreatmentUtils.findKeyByValue, looks
     * up a drug's category by scanning these lists.
     */
    public final ParcelableSnapshotMutableState<java.util.Map<String, List<String>>> availableDrugs = e_2.X(new HashMap<>());
    public final ParcelableSnapshotMutableState<List<String>> drugCategories = EnumNameMapper.createEmptyListState();
    public final ParcelableSnapshotMutableState<Boolean> isDrugListLoading = e_2.X(Boolean.FALSE);
    public final ParcelableSnapshotMutableState<String> selectedDrugName = e_2.X("");
    public final ParcelableSnapshotMutableState<String> mobId = e_2.X("");

    /**
     * The field initializers, doseUnit's included, run before this body, so those states already
     * exist here. The boxed -1 and false are shared as starting values by several states.
     */
    public DorneRaViewModel() {
        Integer valueOf = -1;
        this.selectedIndex = e_2.X(valueOf);
        Boolean valueOf2 = Boolean.FALSE;
        this.isLoaded = e_2.X(valueOf2);
        this.selectedAnimalPosition = e_2.X(valueOf);
        this.enteredDrugId = e_2.X("");
        this.searchText = "";
        this.animalIdState = e_2.X("");
        this.birthIdState = e_2.X("");
        this.dateText = e_2.X("");
        EmptyItems emptyList = EmptyItems.INSTANCE;
        this.farmOptions = e_2.X(emptyList);
        this.lastCategory = "";
        this.drugs = EnumNameMapper.createEmptyListState();
        this.products = EnumNameMapper.createEmptyListState();
        this.selectedFarm = e_2.X(emptyList);
        this.diseaseCondition = e_2.X("");
        e_2.X(new TextInputValue(null, 0L, 7));
        this.otherDiseaseText = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.endDate = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.quantity = e_2.X(valueOf);
        this.unit = e_2.X(valueOf);
        this.pageIndex = e_2.X(0);
        this.isFormEnabled = true;
        this.timeText = e_2.X("");
        this.selectedHour = -1;
        this.reminderDate = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.reminderEndDate = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.withdrawalPeriod = e_2.X("");
        this.batchNumber = e_2.X("");
        this.diagnosis = e_2.X("");
        this.frequency = e_2.X("");
        this.treatmentName = e_2.X("");
        this.animalName = e_2.X("");
        this.animalId = e_2.X("");
        this.expiryDate = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.farmName = e_2.X("");
        this.milkingFrequency = e_2.X("");
        this.route = e_2.X("");
        this.vetDate = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.vetName = e_2.X("");
        this.vetNotes = e_2.X("");
        this.appliedDate = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.isBusy = e_2.X(valueOf2);
        this.doseMap = e_2.X(new HashMap());
        this.showDialog = true;
        this.isRecurring = e_2.X(valueOf2);
        this.endOfTreatmentDate = ExecutorUtils.newMutableFrame(null, 0L, 7);
        this.notes = ExecutorUtils.newMutableFrame(null, 0L, 7);
        // drugSelections starts with one blank cow. applyTreatmentData writes into element 0
        // without a size check, and saveCow drops this blank when the first real cow is added.
        this.drugSelections = e_2.X(e_2.V(new CowDiseaseInfo[]{new CowDiseaseInfo()}));
        // productSelections likewise starts with one blank entry, until buildProductSelections
        // replaces the list.
        this.productSelections = e_2.X(e_2.V(new CowDiseaseInfoList[]{new CowDiseaseInfoList()}));
        this.drugSelectionList = new ArrayList<>();
        this.enteredIdList = new ArrayList();
        this.drugSelectionIndex = -1;
        this.drugSuggestions = EnumNameMapper.createEmptyListState();
        this.productSuggestions = EnumNameMapper.createEmptyListState();
        this.selectedDrug = e_2.X(null);
        this.selectedProduct = e_2.X(null);
        this.searchFilter = e_2.X("");
        this.sortOrder = e_2.X("");
        this.validationState = e_2.X(new Pair(valueOf2, ""));
        this.isAnimalSelected = e_2.X(valueOf2);
    }

    // Fills the form from the loaded records; the first record supplies the shared fields.
    public static final void applyTreatmentData(DorneRaViewModel viewModel, List list) {
        // An empty list skips all filling; only the single-row check at the end still runs.
        boolean isNotEmpty = !list.isEmpty();
        // arrayList is drugSelectionList itself, so the rows added below land in the view model
        // and the final size check counts them.
        ArrayList arrayList = viewModel.drugSelectionList;
        if (isNotEmpty) {
            int i = 0;
            // Every element must be a RecordPair holding an DorneRa; any other record type
            // fails the cast here or in the loop below.
            DorneRa dorneRa = (DorneRa) ((RecordPair) list.get(0)).record;
            String animalId2 = dorneRa.animalId;
            // The animal id wins over the birth id, so a record with both is shown as an Animal
            // ID. A record with neither leaves the form and the drug rows untouched, though the
            // ApplySelectedTreatment check below still runs.
            boolean hasAnimalId = animalId2 != null && animalId2.length() > 0;
            ReadableState drugSelections = viewModel.drugSelections;
            String birthId = dorneRa.birthId;
            if (hasAnimalId || (birthId != null && birthId.length() > 0)) {
                // Element 0 of drugSelections must exist; the constructor seeds it. After
                // removeCow empties the list, this get throws IndexOutOfBoundsException.
                CowDiseaseInfo cowDiseaseInfo = (CowDiseaseInfo) ((List) drugSelections.getValue()).get(0);
                cowDiseaseInfo.id = ((RecordPair) list.get(0)).id;
                CowDiseaseInfo cowDiseaseInfo2 = (CowDiseaseInfo) ((List) drugSelections.getValue()).get(0);
                String string2 = dorneRa.externalGuid;
                cowDiseaseInfo2.external_id = string2 == null ? "" : string2;
                String disease = dorneRa.diseaseCondition;
                String str = disease == null ? "" : disease;
                viewModel.diseaseCondition.setValue(str);
                String selectedId = hasAnimalId ? animalId2 : (birthId != null && birthId.length() > 0) ? birthId : "";
                WritableState selectedIdValue = ((CowDiseaseInfo) ((List) drugSelections.getValue()).get(0)).selectedIdValue;
                // The same id goes into both selectedIdValue and animalValue, so cowKey returns it
                // whichever id type is set.
                selectedIdValue.setValue(new TextInputValue(selectedId, 0L, 6));
                WritableState animalValue = ((CowDiseaseInfo) ((List) drugSelections.getValue()).get(0)).animalValue;
                animalValue.setValue(new TextInputValue(selectedId, 0L, 6));
                WritableState affectedAreaType = ((CowDiseaseInfo) ((List) drugSelections.getValue()).get(0)).affectedAreaType;
                String areas = dorneRa.areasAffected;
                affectedAreaType.setValue(TreatmentFormatter.parseFrontBackUnits(areas == null ? "" : areas));
                ((CowDiseaseInfo) ((List) drugSelections.getValue()).get(0)).selectedIdType
                        .setValue(hasAnimalId ? "Animal ID" : "Birth ID");
                String notes = dorneRa.notes;
                if (notes == null) {
                    notes = "";
                }
                TextInputValue textInputValue = new TextInputValue(notes, 0L, 6);
                viewModel.notes.setValue(textInputValue);
                String frequency = dorneRa.milkingFrequency;
                if (frequency == null) {
                    frequency = "";
                }
                // Only these two stored wordings are rewritten; any other value, empty included,
                // passes through unchanged.
                if (Intrinsics.areEqual(frequency, "Once Daily")) {
                    frequency = "Once a Day";
                } else if (Intrinsics.areEqual(frequency, "Twice Daily")) {
                    frequency = "Twice a Day";
                }
                viewModel.milkingFrequency.setValue(frequency);
                String administeredBy = dorneRa.administeredBy;
                // Worked cases: "Vet" gives 1, while "Farm Vet" or "Farm" gives 0 because Farm
                // wins. A value with neither word also gives 0, so page 1 needs Vet without Farm.
                Integer numBoxInt = (StringsKt.contains(administeredBy, "Farm", false) || !StringsKt.contains(administeredBy, "Vet", false)) ? 0 : 1;
                viewModel.pageIndex.setValue(numBoxInt);
                String treatmentStart2 = dorneRa.treatmentStart;
                // The shown time and selectedHour both come from the same treatmentStart text,
                // with null read as empty.
                String strFormatTime = TreatmentFormatter.formatTime(treatmentStart2 == null ? "" : treatmentStart2);
                viewModel.timeText.setValue(strFormatTime);
                viewModel.selectedHour = TreatmentFormatter.parseHour(treatmentStart2 == null ? "" : treatmentStart2);
                String otherDiseaseDetail = dorneRa.otherDiseaseDetail;
                TextInputValue textInputValue2 = new TextInputValue(otherDiseaseDetail == null ? "" : otherDiseaseDetail, 0L, 6);
                viewModel.otherDiseaseText.setValue(textInputValue2);
                // Outside edit mode every record becomes a drug row. In edit mode no rows are
                // built and only the first record's id is kept.
                if (!viewModel.isEditMode) {
                    for (Object next : list) {
                        int i2 = i + 1;
                        if (i < 0) {
                            f_2.J0();
                            throw null;
                        }
                        // Each element must be a RecordPair over a DorneRa, and the row takes the
                        // pair's id as its own.
                        RecordPair recordPair = (RecordPair) next;
                        DorneRa record = (DorneRa) recordPair.record;
                        String string = recordPair.id;
                        String treatmentCategory = record.drugCategory;
                        if (treatmentCategory == null) {
                            treatmentCategory = "";
                        }
                        String drugNameDdApp = record.drugNameDdApp;
                        if (drugNameDdApp == null) {
                            drugNameDdApp = "";
                        }
                        String amountPerDose = record.amountPerDose;
                        if (amountPerDose == null) {
                            amountPerDose = "";
                        }
                        String amountType = record.amountType;
                        if (amountType == null) {
                            amountType = "";
                        }
                        String numberOfDoses = record.numberOfDoses;
                        if (numberOfDoses == null) {
                            numberOfDoses = "";
                        }
                        String interval = record.interval;
                        if (interval == null) {
                            interval = StringsKt.replace("", " hr", "", false);
                        }
                        // The dose parts stay strings exactly as stored; missing parts become
                        // empty strings, not null.
                        TreatmentDrugDose treatmentDrugDose = new TreatmentDrugDose(amountPerDose, amountType, numberOfDoses, interval);
                        String method = record.method;
                        if (method == null) {
                            method = "";
                        }
                        String milkWithholdingPeriod = record.milkWithholdingPeriod;
                        if (milkWithholdingPeriod == null) {
                            milkWithholdingPeriod = "";
                        }
                        String milkWithholdingPeriodInterval = record.milkWithholdingPeriodInterval;
                        if (milkWithholdingPeriodInterval == null) {
                            milkWithholdingPeriodInterval = "";
                        }
                        String extendWhp = record.extendWhp;
                        if (extendWhp == null) {
                            extendWhp = "";
                        }
                        TreatmentWithHolding treatmentWithHolding = new TreatmentWithHolding(milkWithholdingPeriod, milkWithholdingPeriodInterval, extendWhp, 4);
                        String meatWithholdingPeriod = record.meatWithholdingPeriod;
                        if (meatWithholdingPeriod == null) {
                            meatWithholdingPeriod = "";
                        }
                        String otherDrugDetail = record.otherDrugDetail;
                        if (otherDrugDetail == null) {
                            otherDrugDetail = "";
                        }
                        String externalGuid = record.externalGuid;
                        if (externalGuid == null) {
                            externalGuid = ExecutorUtils.randomUuidNamed("randomUUID().toString()");
                        }
                        // Rows are appended: nothing here clears drugSelectionList, so each call
                        // adds its rows after any already present.
                        arrayList.add(new TreatmentDrugSelectionModel(string, drugNameDdApp, treatmentCategory, treatmentDrugDose, method, treatmentWithHolding, meatWithholdingPeriod, otherDrugDetail, externalGuid, 1536));
                        i = i2;
                    }
                } else if (!list.isEmpty()) {
                    ArrayList arrayList2 = viewModel.enteredIdList;
                    // The contains check keeps enteredIdList free of repeats when the same
                    // treatment is applied again.
                    if (!arrayList2.contains(((RecordPair) CollectionsKt.first(list)).id)) {
                        arrayList2.add(((RecordPair) CollectionsKt.first(list)).id);
                    }
                }
            }
            // Runs for any non-empty list, even when the first record had no animal or birth id.
            // It needs at least one cow in drugSelections and hands the first record to
            // ApplySelectedTreatment.
            if ((viewModel.searchText.length() > 0 || ((CharSequence) viewModel.dateText.getValue()).length() > 0)
                    && !((Collection) drugSelections.getValue()).isEmpty()) {
                LangSupport.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0, new ApplySelectedTreatment(dorneRa, viewModel, null), 3);
            }
        }
        // With exactly one drug row, the combined fields (appliedDate, vetName, vetNotes, vetDate)
        // are blanked. With zero or several rows they keep their values. The check also runs for
        // an empty list, against rows kept from earlier calls.
        if (arrayList.size() == 1) {
            viewModel.vetNotes.setValue("");
            TextInputValue textInputValue3 = new TextInputValue("", 0L, 6);
            viewModel.appliedDate.setValue(textInputValue3);
            TextInputValue textInputValue4 = new TextInputValue("", 0L, 6);
            viewModel.vetDate.setValue(textInputValue4);
            viewModel.vetName.setValue("");
        }
    }

    /**
     * String fields become empty, and the date-style fields get a fresh TextInputValue instead of
     * a string. The dose and milk withholding summaries (searchFilter, sortOrder), the drug rows
     * and the cows keep their values.
     */
    public final void clearFields() {
        this.animalName.setValue("");
        this.animalId.setValue("");
        this.diagnosis.setValue("");
        this.withdrawalPeriod.setValue("");
        this.batchNumber.setValue("");
        this.farmName.setValue("");
        this.frequency.setValue("");
        this.route.setValue("");
        TextInputValue textInputValue = new TextInputValue(null, 0L, 7);
        this.expiryDate.setValue(textInputValue);
        TextInputValue textInputValue2 = new TextInputValue(null, 0L, 7);
        this.reminderEndDate.setValue(textInputValue2);
        TextInputValue textInputValue3 = new TextInputValue(null, 0L, 7);
        this.reminderDate.setValue(textInputValue3);
        TextInputValue textInputValue4 = new TextInputValue(null, 0L, 7);
        this.endOfTreatmentDate.setValue(textInputValue4);
        this.treatmentName.setValue("");
        TextInputValue textInputValue5 = new TextInputValue(null, 0L, 7);
        this.endDate.setValue(textInputValue5);
        this.doseUnit.setValue("");
    }

    public final ParcelableSnapshotMutableState getDrugSelectionsState() {
        return this.drugSelections;
    }

    // The loaders' name for localDataSource
    public final GetDataFromLocalDB getGetDataFromLocalDB() {
        return this.localDataSource;
    }

    public final WritableState getAnimalIdState() {
        return this.animalIdState;
    }

    /**
     * Starts FetchLastTreatmentHint only once both diagnosis and frequency hold text. Each
     * qualifying call starts a new one, and nothing here stops an earlier one.
     */
    public final void fetchTreatmentIfValid() {
        if (((CharSequence) this.diagnosis.getValue()).length() > 0
                && ((CharSequence) this.frequency.getValue()).length() > 0) {
            LangSupport.launch(AbstractPrefsHelper.getViewModelScope(this), null, 0, new FetchLastTreatmentHint(this, null), 3);
        }
    }

    public final void searchById(String enteredId, Function0 onResult) {
        // Passes the id and the callback to RefreshRecentAnimalsThen; onResult is never called
        // here.
        LangSupport.launch(AbstractPrefsHelper.getViewModelScope(this), null, 0, new RefreshRecentAnimalsThen(this, enteredId, onResult, null), 3);
    }

    public final ParcelableSnapshotMutableState getProductSelectionsState() {
        return this.productSelections;
    }

    public final ParcelableSnapshotMutableState getSelectedAnimalPosition() {
        return this.selectedAnimalPosition;
    }

    public final WritableState getDateText() {
        return this.dateText;
    }

    // Keeps the entered hours only if they fit the dose interval of the first selected drug.
    public final String validateHourOffset(String trim) {
        // An empty drugSelectionList returns the input unchanged; otherwise only the first row's
        // interval counts.
        ArrayList arrayList = this.drugSelectionList;
        if (arrayList.size() != 0) {
            Iterator iterator = arrayList.iterator();
            if (iterator.hasNext()) {
                TreatmentDrugSelectionModel treatmentDrugSelectionModel = (TreatmentDrugSelectionModel) iterator.next();
                // The interval loses "hr" and outer spaces before parsing, so "16 hr" reads as 16.
                // Text that does not parse counts as -1, which fits neither rule below and empties
                // the result.
                String obj = StringsKt.trim(StringsKt.replace(treatmentDrugSelectionModel.treatmentDrugDose.doesInterval, "hr", "", false)).toString();
                int entered = -1;
                int intervalHours;
                if (obj != null) {
                    try {
                        intervalHours = Integer.parseInt(obj);
                    } catch (Exception e) {
                        intervalHours = -1;
                    }
                } else {
                    intervalHours = -1;
                }
                // An interval that is a multiple of 12 keeps any input: "24 hr" with "5" returns
                // "5". Otherwise an interval that is a multiple of 16 keeps only input parsing to
                // a multiple of 16: "16 hr" keeps "32" but empties "20". An interval such as "8
                // hr" empties every input. TreatmentUtils.resolveHour differs here, since it also
                // checks the input against multiples of 12.
                if (intervalHours % 12 != 0) {
                    String obj2 = StringsKt.trim(StringsKt.replace(treatmentDrugSelectionModel.treatmentDrugDose.doesInterval, "hr", "", false)).toString();
                    int intervalHours2;
                    if (obj2 != null) {
                        try {
                            intervalHours2 = Integer.parseInt(obj2);
                        } catch (Exception e) {
                            intervalHours2 = -1;
                        }
                    } else {
                        intervalHours2 = -1;
                    }
                    if (intervalHours2 % 16 == 0) {
                        try {
                            // The input is parsed as given, without trimming or removing "hr", so
                            // " 32" or "32 hr" stays -1 and yields an empty string.
                            entered = Integer.parseInt(trim);
                        } catch (Exception e) {
                        }
                        if (entered % 16 == 0) {
                            return trim;
                        }
                    }
                    trim = "";
                }
                return trim;
            }
            trim = "";
        }
        return trim;
    }

    /**
     * Each suggestion with an animal or birth id becomes one CowDiseaseInfoList, and suggestions
     * with neither are dropped. The new list replaces the old one, including the constructor's
     * blank entry, before onComplete runs, so the callback sees the result. A null onComplete is
     * allowed.
     */
    public final void buildProductSelections(Function0 onComplete) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object next : (Iterable) this.productSuggestions.getValue()) {
            int i2 = i + 1;
            if (i < 0) {
                f_2.J0();
                throw null;
            }
            // Every suggestion must be a RecordPair over a DorneRa, or this cast throws
            // ClassCastException.
            DorneRa dorneRa = (DorneRa) ((RecordPair) next).record;
            String animalId2 = dorneRa.animalId;
            boolean hasAnimalId = animalId2 != null && animalId2.length() > 0;
            String birthId = dorneRa.birthId;
            if (hasAnimalId || (birthId != null && birthId.length() > 0)) {
                CowDiseaseInfoList cowDiseaseInfoList = new CowDiseaseInfoList();
                String animalId3 = dorneRa.animalId;
                boolean hasAnimalId2 = animalId3 != null && animalId3.length() > 0;
                if (hasAnimalId2 || (birthId != null && birthId.length() > 0)) {
                    // The animal id wins over the birth id, as in applyTreatmentData.
                    String string = hasAnimalId2 ? animalId3 : (birthId != null && birthId.length() > 0) ? birthId : "";
                    cowDiseaseInfoList.selectedIdValue = string;
                    List locationList = DorneRaScreenKt.getLegPositions();
                    // The area is matched by exact text against DorneRaScreenKt.getLegPositions();
                    // a value not in that list gives index -1 before f_2.x0 is applied.
                    cowDiseaseInfoList.affectedAreaType = f_2.x0(locationList.indexOf(dorneRa.areasAffected));
                    cowDiseaseInfoList.selectedIdType = hasAnimalId2 ? "Animal ID" : "Birth ID";
                    String disease = dorneRa.diseaseCondition;
                    if (disease == null) {
                        disease = "";
                    }
                    cowDiseaseInfoList.disease = disease;
                    String status = dorneRa.status;
                    if (status == null) {
                        status = "";
                    }
                    cowDiseaseInfoList.status = status;
                    String returnedToVatDateTime = dorneRa.returnedToVatDateTime;
                    if (returnedToVatDateTime == null) {
                        returnedToVatDateTime = "";
                    }
                    cowDiseaseInfoList.completedDate = returnedToVatDateTime;
                    cowDiseaseInfoList.dorneRa = dorneRa;
                }
                arrayList.add(cowDiseaseInfoList);
            }
            i = i2;
        }
        this.productSelections.setValue(arrayList);
        if (onComplete != null) {
            onComplete.invoke();
        }
    }

    // ---- the add-cow screen (DorneRaScreen.kt): the cows entered are drugSelections; the treatment
    // opened for editing is the activity's diagnosticsid (animalIdState) or sfid (birthIdState) ----

    public final ParcelableSnapshotMutableState<List<CowDiseaseInfo>> getCows() {
        // The double cast only retypes drugSelections; getDrugSelectionsState returns this same
        // object.
        return (ParcelableSnapshotMutableState<List<CowDiseaseInfo>>) (ParcelableSnapshotMutableState) this.drugSelections;
    }

    public final ParcelableSnapshotMutableState<String> getTreatmentId() {
        // This is animalIdState, the same state getAnimalIdState returns.
        return (ParcelableSnapshotMutableState<String>) (ParcelableSnapshotMutableState) this.animalIdState;
    }

    public final ParcelableSnapshotMutableState<String> getEditTreatmentId() {
        return (ParcelableSnapshotMutableState<String>) (ParcelableSnapshotMutableState) this.birthIdState;
    }

    public final ParcelableSnapshotMutableState<String> getLocalTreatmentId() {
        // Same state as getEditTreatmentId: birthIdState.
        return getEditTreatmentId();
    }

    /** Loads the recent treatments of the animal (by animal or birth id) into recentTreatments. */
    public final void getRecentTreatments(String animal) {
        LangSupport.launch(AbstractPrefsHelper.getViewModelScope(this), null, 0, new LoadRecentTreatmentsOfAnimal(this, animal, null), 3);
    }

    /** The cow's id as entered: its animal id, or its birth id's three parts "A - B - C". */
    private static String cowKey(CowDiseaseInfo cow) {
        // The text is trimmed, so " 12" and "12" count as one cow; the comparison is otherwise
        // exact.
        return "Birth ID".equals(cow.selectedIdType.getValue()) ? cow.animalValue.getValue().getText().trim() : cow.selectedIdValue.getValue().getText().trim();
    }

    /** Whether another cow in the list than the one at skip has the cow's id. */
    private boolean isAlreadyAdded(CowDiseaseInfo cow, int skip) {
        // A linear scan. A skip of -1 compares against every cow, while a real index lets
        // updateCow keep a cow's unchanged id without clashing with itself.
        List<CowDiseaseInfo> cows = getCows().getValue();
        for (int i = 0; i < cows.size(); i++) {
            if (i != skip && cowKey(cows.get(i)).equals(cowKey(cow))) {
                return true;
            }
        }
        return false;
    }

    /** Adds a new cow (in place of the blank one the list starts with); false when it is already added. */
    public final boolean saveCow(CowDiseaseInfo cow) {
        // A cow with an empty key clashes with the blank seed and is refused, so saving a blank
        // form on a fresh list returns false.
        if (isAlreadyAdded(cow, -1)) {
            return false;
        }
        // Works on a copy and sets the copy as the list. Worked: [blank] plus A gives [A], then B
        // gives [A, B], and A again returns false and leaves [A, B].
        ArrayList<CowDiseaseInfo> cows = new ArrayList<>(getCows().getValue());
        // The blank is dropped only when it is the sole entry; once real cows exist, nothing is
        // removed.
        if (cows.size() == 1 && cowKey(cows.get(0)).isEmpty()) {
            cows.clear();
        }
        cows.add(cow);
        getCows().setValue(cows);
        return true;
    }

    /** Puts the edited cow in place of the selected one; false when another cow has its id. */
    public final boolean updateCow(CowDiseaseInfo cow) {
        // selectedIndex must point at a cow; at -1 the set below throws IndexOutOfBoundsException.
        int index = this.selectedIndex.getValue();
        if (isAlreadyAdded(cow, index)) {
            return false;
        }
        ArrayList<CowDiseaseInfo> cows = new ArrayList<>(getCows().getValue());
        cows.set(index, cow);
        getCows().setValue(cows);
        return true;
    }

    /** Removes the selected cow. */
    public final void removeCow() {
        ArrayList<CowDiseaseInfo> cows = new ArrayList<>(getCows().getValue());
        // The int cast selects remove(int index); with the boxed Integer, remove(Object) would
        // search for an equal element instead. Removing the only cow leaves an empty list, which
        // applyTreatmentData's element 0 read cannot handle.
        cows.remove((int) this.selectedIndex.getValue());
        getCows().setValue(cows);
        // Reset because the positions after the removed cow have shifted.
        this.selectedIndex.setValue(-1);
    }

    /** The drugs of the animal's recent treatments (selectedDose) as the drug list's options. */
    public final List<DrugOption> getTreatmentDrugs() {
        // Builds a new list on each call, one option per pair in selectedDose, with null parts
        // turned into empty strings.
        ArrayList<DrugOption> options = new ArrayList<>();
        for (kotlin.Pair<String, String> drug : selectedDose.getValue()) {
            options.add(new DrugOption(drug.getFirst() == null ? "" : drug.getFirst(), drug.getSecond() == null ? "" : drug.getSecond()));
        }
        return options;
    }

    /** Loads the drug selection list (LoadTreatmentDrugs) in the view model's scope. */
    public final void loadTreatmentDrugs() {
        LangSupport.launch(AbstractPrefsHelper.getViewModelScope(this), null, 0, new LoadTreatmentDrugs(this, null), 3);
    }

    /** Adds the recently used drug names not shown yet to the names shown (displayNames), in order. */
    public final void syncRecentlyUsed(androidx.compose.runtime.MutableState<List<String>> displayNames) {
        // Names already shown keep their order and the recent ones follow. Repeats are skipped,
        // including repeats within recentlyUsed: [A, B] with recent [B, C, C] gives [A, B, C]. A
        // new list is set even when nothing was added.
        ArrayList<String> names = new ArrayList<>(displayNames.getValue());
        for (String name : recentlyUsed.getValue()) {
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        displayNames.setValue(names);
    }

    /**
     * The drug picked in the drug list: the drug form's drug (animalId) and its category (animalName,
     * from the pick list).
     */
    public final void selectDrug(String name) {
        // Every category is scanned without stopping. A drug listed under several categories
        // therefore ends with the last matching key in the map's iteration order, and a drug found
        // in none leaves animalName as it was. TreatmentUtils.findKeyByValue stops at the first
        // match instead.
        selectedDrugName.setValue(name);
        animalId.setValue(name);
        for (java.util.Map.Entry<String, List<String>> category : availableDrugs.getValue().entrySet()) {
            if (category.getValue().contains(name)) {
                animalName.setValue(category.getKey());
            }
        }
    }

    // The treatment form's Save row (k0.DiaryItemLambda 4) reads the form under these names: the drugs
    // chosen, the milking frequency it needs, and, with more than one drug, the combined fields the save
    // takes instead of the drug's own (TreatmentPayloadBuilder: appliedDate, vetName and vetNotes, then
    // the meat withholding in vetDate); CombinedMilkWithholding sets them.
    public final ArrayList<TreatmentDrugSelectionModel> getSelectedItems() {
        // Returns the live drugSelectionList, not a copy, so changes made through it change the
        // view model's rows.
        return drugSelectionList;
    }

    public final ParcelableSnapshotMutableState getRequiredText() {
        return milkingFrequency;
    }

    public final ParcelableSnapshotMutableState getPrimaryField() {
        return appliedDate;
    }

    // The combined withholding's amount as its Continue (ContinueButtonItem 0) writes it: the field the
    // Save row and the combined row read as primaryField.
    public final ParcelableSnapshotMutableState getVetSeverity() {
        return appliedDate;
    }

    public final ParcelableSnapshotMutableState getPrimaryPrefix() {
        return vetName;
    }

    public final ParcelableSnapshotMutableState getPrimarySuffix() {
        return vetNotes;
    }

    public final ParcelableSnapshotMutableState getSecondaryField() {
        return vetDate;
    }

    // The drug form (route NAV_ADD_TREATMENT_DRUG_SELECTION) and its steps read and write the drug
    // being added under these names (TreatmentClickAction 8 makes the drug row of them; clearFields
    // empties them): the drug (animalId) and its category (animalName); the dose: amount
    // (reminderDate), unit (doseUnit), number of doses (reminderEndDate), interval (treatmentName) and
    // its summary (searchFilter); the method (withdrawalPeriod); the milk withholding: amount
    // (expiryDate), unit (farmName), condition (frequency), comment (route) and its summary
    // (sortOrder); the meat withholding days (endOfTreatmentDate); the other drug's name (endDate).
    public final ParcelableSnapshotMutableState<String> doseUnit = e_2.X("");

    public final ParcelableSnapshotMutableState getDrug() {
        return animalId;
    }

    public final ParcelableSnapshotMutableState getDoseAmount() {
        return reminderDate;
    }

    public final ParcelableSnapshotMutableState getDoseFrequency() {
        return reminderEndDate;
    }

    /**
     * getDoseInterval and getIntervalInput share treatmentName, so a write through either is seen
     * through the other.
     */
    public final ParcelableSnapshotMutableState getDoseInterval() {
        return treatmentName;
    }

    // The dose interval chosen so far, as the dose step's interval list reads it (DoseIntervalItem).
    public final ParcelableSnapshotMutableState getIntervalInput() {
        return treatmentName;
    }

    public final ParcelableSnapshotMutableState getDose() {
        return searchFilter;
    }

    public final ParcelableSnapshotMutableState getMethod() {
        return withdrawalPeriod;
    }

    public final ParcelableSnapshotMutableState getMilkWithholdingAmount() {
        return expiryDate;
    }

    public final ParcelableSnapshotMutableState getMilkWithholdingUnit() {
        return farmName;
    }

    public final ParcelableSnapshotMutableState getMilkWithholdingCondition() {
        return frequency;
    }

    public final ParcelableSnapshotMutableState getMilkWithholdingComment() {
        return route;
    }

    public final ParcelableSnapshotMutableState getMilkWithholding() {
        return sortOrder;
    }

    public final ParcelableSnapshotMutableState getDuration() {
        return endOfTreatmentDate;
    }

    public final ParcelableSnapshotMutableState getOtherDrug() {
        return endDate;
    }

    /**
     * This is timeText, which applyTreatmentData fills with TreatmentFormatter.formatTime of the
     * record's treatmentStart.
     */
    public final ParcelableSnapshotMutableState getTreatmentStartDate() {
        return timeText;
    }
}
