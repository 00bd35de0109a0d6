/*
 * Fills the drug form state from the treatment plan's cached loader model, building that model
 * first if the plan has none. When no loader exists, index -1 yields a blank model, and any other
 * index copies the plan's item at that position with fresh dose and withholding objects. If the
 * plan's favorite flag is set, the dose and withholding text in the form and parts of the loader
 * are blanked and the flag cleared. Once the form has both a product name and a brand, it launches
 * LoadLastPopulateTreatment for that pair. create copies the view model, index and form state into
 * a new instance, and invoke runs the body without suspending.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment;

import kotlin.jvm.internal.Intrinsics;
import text.TextFieldValue;

import app.syvano.TreatmentDrugDose;
import app.syvano.TreatmentDrugSelectionModel;
import app.syvano.TreatmentWithHolding;
import app.util2.TreatmentFormatter;
import app.dairy.state.MeatWithholdingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.k0_2;
import app.model2.MediaItem;
import kotlin.ResultKt;
import app.chat.AbstractPrefsHelper;
import k0.MutableState2;
import support.KotlinSupport;
import app.treatment.sync.LoadLastPopulateTreatment;
import app.treatment.sync.TreatmentPlanViewModel;

public final class PopulateDrugForm extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * -1 requests a new, empty drug entry; any other value selects an entry of
     * treatmentPlan.items.
     */
    public final /* synthetic */ int $index;
    public final /* synthetic */ MeatWithholdingState $formState;
    public final /* synthetic */ TreatmentPlanViewModel $viewModel;

    public PopulateDrugForm(TreatmentPlanViewModel treatmentPlanViewModel, int i, MeatWithholdingState meatWithholdingState, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = treatmentPlanViewModel;
        this.$index = i;
        this.$formState = meatWithholdingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PopulateDrugForm(this.$viewModel, this.$index, this.$formState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PopulateDrugForm populateDrugForm = (PopulateDrugForm) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        populateDrugForm.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TreatmentDrugDose treatmentDrugDose0;
        TreatmentDrugSelectionModel treatmentDrugSelectionModel2;
        TreatmentDrugDose treatmentDrugDose;
        TreatmentDrugDose treatmentDrugDose2;
        TreatmentDrugDose treatmentDrugDose3;
        TreatmentWithHolding treatmentWithHolding;
        TreatmentWithHolding treatmentWithHolding2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaItem treatmentPlan = this.$viewModel.getTreatmentPlan();
        // A loader is built only when none exists; an existing one is reused as it is, so edits
        // written into it by the sync lambdas survive repeated runs.
        if (treatmentPlan.loader == null) {
            if (this.$index == -1) {
                treatmentDrugSelectionModel2 = new TreatmentDrugSelectionModel((String) null, (String) null, (String) null, new TreatmentDrugDose(), (String) null, new TreatmentWithHolding((String) null, (String) null, (String) null, 15), (String) null, "", "", 1623);
            } else {
                // The dose and withholding are rebuilt as new objects before the copy is stored,
                // so the field-by-field blanking further down changes these new objects and not
                // the ones held by the item in treatmentPlan.items.
                TreatmentDrugSelectionModel treatmentDrugSelectionModel4 = (TreatmentDrugSelectionModel) treatmentPlan.items.get(this.$index);
                TreatmentDrugDose treatmentDrugDose4 = treatmentDrugSelectionModel4.treatmentDrugDose;
                String str = treatmentDrugDose4.doseAmount;
                String str2 = treatmentDrugDose4.doseUnit;
                String str3 = treatmentDrugDose4.noOfDoses;
                String str4 = treatmentDrugDose4.doesInterval;
                // Each of the eight copied fields must be non-null; a null one throws here, before
                // the loader is set, so the loader stays null.
                Intrinsics.checkNotNullParameter(str, "doseAmount");
                Intrinsics.checkNotNullParameter(str2, "doseUnit");
                Intrinsics.checkNotNullParameter(str3, "noOfDoses");
                Intrinsics.checkNotNullParameter(str4, "doesInterval");
                TreatmentDrugDose treatmentDrugDose5 = new TreatmentDrugDose(str, str2, str3, str4);
                TreatmentWithHolding treatmentWithHolding3 = treatmentDrugSelectionModel4.treatmentWithHolding;
                String str5 = treatmentWithHolding3.holdingPeriod;
                String str6 = treatmentWithHolding3.holdingUnits;
                String str7 = treatmentWithHolding3.holdingInterval;
                String str8 = treatmentWithHolding3.yesOrNo;
                Intrinsics.checkNotNullParameter(str5, "holdingPeriod");
                Intrinsics.checkNotNullParameter(str6, "holdingUnits");
                Intrinsics.checkNotNullParameter(str7, "holdingInterval");
                Intrinsics.checkNotNullParameter(str8, "yesOrNo");
                treatmentDrugSelectionModel2 = TreatmentDrugSelectionModel.copy(treatmentDrugSelectionModel4, treatmentDrugDose5, new TreatmentWithHolding(str5, str6, str7, str8), 2007);
            }
            // Stored on the plan so later runs and the sync lambdas all work on this same model.
            treatmentPlan.loader = treatmentDrugSelectionModel2;
        }
        // Read back from the plan rather than taken from the local, so a loader left by an earlier
        // run is used here too.
        TreatmentDrugSelectionModel treatmentDrugSelectionModel5 = this.$viewModel.getTreatmentPlan().loader;
        if (treatmentDrugSelectionModel5 != null) {
            MeatWithholdingState meatWithholdingState = this.$formState;
            // Dereferences the form state first, so a null state fails before any field is
            // written.
            meatWithholdingState.getClass();
            meatWithholdingState.productName.setValue(treatmentDrugSelectionModel5.treatmentName);
            meatWithholdingState.brand.setValue(treatmentDrugSelectionModel5.treatmentCategory);
            meatWithholdingState.notes.setValue(treatmentDrugSelectionModel5.treatmentMethod);
            TreatmentWithHolding treatmentWithHolding4 = treatmentDrugSelectionModel5.treatmentWithHolding;
            // Period, units and interval are merged into one display string, with an empty fourth
            // argument, and the result goes into supplier.
            String withhTxt = TreatmentFormatter.formatHoldingPeriod(treatmentWithHolding4.holdingPeriod, treatmentWithHolding4.holdingUnits, treatmentWithHolding4.holdingInterval, "");
            meatWithholdingState.supplier.setValue(withhTxt);
            TreatmentDrugDose treatmentDrugDose6 = treatmentDrugSelectionModel5.treatmentDrugDose;
            MutableState2 mutableState2 = meatWithholdingState.batch;
            String str9 = treatmentDrugDose6.doseAmount;
            String str10 = treatmentDrugDose6.doseUnit;
            String str11 = treatmentDrugDose6.noOfDoses;
            String str12 = treatmentDrugDose6.doesInterval;
            // Amount, unit, count and interval of the dose are combined into the single text shown
            // in batch.
            mutableState2.setValue(TreatmentFormatter.formatDoseSummary(str9, str10, str11, str12));
            // otherDiscription fills withholdingEnd; SyncTreatmentNoteOne writes later edits of
            // that field back into the loader.
            TextFieldValue textFieldValue = new TextFieldValue(treatmentDrugSelectionModel5.otherDiscription, 0L, 6);
            MutableState2 mutableState22 = meatWithholdingState.withholdingEnd;
            mutableState22.setValue(textFieldValue);
            String strDays = treatmentDrugSelectionModel5.meathWithHoldingDays;
            // holdingDays is overwritten only when meathWithHoldingDays is non-null, so a null
            // keeps whatever the field already shows.
            if (strDays != null) {
                TextFieldValue textFieldValue2 = new TextFieldValue(strDays, 0L, 6);
                MutableState2 mutableState23 = meatWithholdingState.holdingDays;
                mutableState23.setValue(textFieldValue2);
            }
        }
        // Both productName and brand must be non-empty; if either is empty, the favorite reset and
        // the last-treatment load are skipped.
        if (((CharSequence) this.$formState.productName.getValue()).length() != 0) {
            if (((CharSequence) this.$formState.brand.getValue()).length() != 0) {
                // Favorite branch: batch, supplier and holdingDays are blanked in the form, and
                // the loader's dose amount, interval and count and its withholding period and
                // units are blanked. The flag is then cleared, so this reset happens once per
                // setting of favorite.
                if (this.$viewModel.getTreatmentPlan().favorite) {
                    TreatmentDrugSelectionModel treatmentDrugSelectionModel6 = this.$viewModel.getTreatmentPlan().loader;
                    boolean z = this.$viewModel.getTreatmentPlan().visible;
                    this.$formState.batch.setValue("");
                    this.$formState.supplier.setValue("");
                    // Example: favorite true with visible true keeps notes, dose unit and
                    // treatment method; with visible false those three are blanked as well.
                    if (!z) {
                        this.$formState.notes.setValue("");
                        // Each loader field is blanked only when both the loader and the nested
                        // dose or withholding object are non-null.
                        if (!(treatmentDrugSelectionModel6 == null || (treatmentDrugDose3 = treatmentDrugSelectionModel6.treatmentDrugDose) == null)) {
                            treatmentDrugDose3.doseUnit = "";
                        }
                        if (treatmentDrugSelectionModel6 != null) {
                            treatmentDrugSelectionModel6.treatmentMethod = "";
                        }
                    }
                    this.$formState.holdingDays.setValue(new TextFieldValue("", 0L, 6));
                    if (!(treatmentDrugSelectionModel6 == null || (treatmentDrugDose2 = treatmentDrugSelectionModel6.treatmentDrugDose) == null)) {
                        treatmentDrugDose2.doseAmount = "";
                    }
                    if (!(treatmentDrugSelectionModel6 == null || (treatmentDrugDose = treatmentDrugSelectionModel6.treatmentDrugDose) == null)) {
                        treatmentDrugDose.doesInterval = "";
                    }
                    if (!(treatmentDrugSelectionModel6 == null || (treatmentDrugDose0 = treatmentDrugSelectionModel6.treatmentDrugDose) == null)) {
                        treatmentDrugDose0.noOfDoses = "";
                    }
                    if (!(treatmentDrugSelectionModel6 == null || (treatmentWithHolding2 = treatmentDrugSelectionModel6.treatmentWithHolding) == null)) {
                        treatmentWithHolding2.holdingPeriod = "";
                    }
                    if (!(treatmentDrugSelectionModel6 == null || (treatmentWithHolding = treatmentDrugSelectionModel6.treatmentWithHolding) == null)) {
                        treatmentWithHolding.holdingUnits = "";
                    }
                    // Cleared after the resets, so a later run on the same plan fills the form
                    // without blanking it again.
                    this.$viewModel.getTreatmentPlan().favorite = false;
                }
                // The load is keyed on the form's current product name and brand, which may have
                // just been filled from the loader above.
                String drugItem = (String) this.$formState.productName.getValue();
                String drugCategory = (String) this.$formState.brand.getValue();
                TreatmentPlanViewModel treatmentPlanViewModel = this.$viewModel;
                Intrinsics.checkNotNullParameter(drugItem, "drugItem");
                Intrinsics.checkNotNullParameter(drugCategory, "drugCategory");
                // Launched in the view model's scope and not awaited; this method returns before
                // the load finishes.
                KotlinSupport.launch(AbstractPrefsHelper.getViewModelScope(treatmentPlanViewModel), k0_2.b, 0, new LoadLastPopulateTreatment(treatmentPlanViewModel, drugItem, drugCategory, (Continuation) null), 2);
            }
        }
        return Unit.INSTANCE;
    }
}
