/*
 * Rebuilds the treatment groups from the view model's animalTreatments and turns the group at
 * selectedIndex into DiseaseRecord rows. When animalTreatments is non-empty, it stores
 * TreatmentCalculator.buildDorneRaPairs of that list in $treatmentItems. If that result is
 * non-empty, it maps each DorneRa in the chosen element's e field to a row and writes the list to
 * $treatments. It runs as a coroutine body without suspending, and invoke builds a fresh copy
 * through create first.
 */
package com.application.dairy.diary.dornera.presentation.dose;

import com.application.dairy.diary.login.presentation.DiseaseRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.MutableState;

import app.syvano.DorneRa;
import app.util2.TreatmentFormatter;
import kotlin.collections.CollectionsKt;
import app.treatment2.TreatmentCalculator;
import app.sync4.DiaryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SelectedDoseMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $treatmentItems;
    public final MutableState $treatments;
    public final DiaryViewModel $viewModel;

    public SelectedDoseMapper(MutableState mutableState, MutableState mutableState2, DiaryViewModel diaryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = diaryViewModel;
        this.$treatmentItems = mutableState;
        this.$treatments = mutableState2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SelectedDoseMapper(this.$treatmentItems, this.$treatments, this.$viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedDoseMapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        MutableState treatments;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        DiaryViewModel diaryViewModel = this.$viewModel;
        // An empty animalTreatments leaves both states untouched, so any earlier groups and rows
        // stay in place.
        if (!((Collection) diaryViewModel.animalTreatments.getValue()).isEmpty()) {
            treatments = this.$treatmentItems;
            List listBuildDorneRaPairs2 = TreatmentCalculator.buildDorneRaPairs((List) diaryViewModel.animalTreatments.getValue());
            // $treatmentItems is written before the index lookup, so it is updated even if that
            // lookup throws.
            treatments.setValue(listBuildDorneRaPairs2);
            if (!((List) treatments.getValue()).isEmpty()) {
                // selectedIndex must be between 0 and the list size minus 1. For example, with two
                // groups and selectedIndex 2, get throws IndexOutOfBoundsException and $treatments
                // keeps its old value.
                cq.g_2 pair = (cq.g_2) ((List) treatments.getValue()).get(diaryViewModel.selectedIndex);
                Iterable iterable2 = (Iterable) pair.e;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (DorneRa dorneRa : (Iterable<DorneRa>) iterable2) {
                    String str = dorneRa.drugNameDdApp;
                    // As in DoseListMapper, each null text field is replaced by "".
                    String str2 = str != null ? str : "";
                    String str3 = dorneRa.numberOfDoses;
                    String str4 = str3 != null ? str3 : "";
                    String str5 = dorneRa.amountPerDose;
                    String str6 = str5 != null ? str5 : "";
                    String str7 = dorneRa.amountType;
                    if (str7 == null) {
                        str7 = "";
                    }
                    // The per-dose amount and its amount type are joined into one display string.
                    String strFormatDoseAmount = TreatmentFormatter.formatDoseAmount(str6, str7);
                    String str8 = dorneRa.method;
                    if (str8 == null) {
                        str8 = "";
                    }
                    String str9 = dorneRa.otherDrugDetail;
                    // Unlike DoseListMapper, the fifth argument carries otherDrugDetail, which is
                    // empty when null, and the last constant differs.
                    DiseaseRecord diseaseRecord2 = new DiseaseRecord(str2, str4, strFormatDoseAmount, str8, str9 != null ? str9 : "", 124780544);
                    arrayList.add(diseaseRecord2);
                }
                // Only the rows for the selected group are written, each time as a new list.
                this.$treatments.setValue(arrayList);
            }
        }
        return Unit.INSTANCE;
    }
}
