/*
 * Builds display rows for the doses of the first treatment group. This happens only when the view
 * model's treatmentItemsState and $sourceDoses are both non-empty. It then takes the first element
 * of $sourceDoses, maps each DorneRa in that element's e field to a DiseaseRecord, and stores the
 * new list in $doseItems. It runs as a coroutine body: invoke makes a fresh copy through create
 * with the same states and view model, and invokeSuspend does the whole mapping in one pass
 * without suspending.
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
import app.sync4.DiaryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DoseListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $doseItems;
    public final MutableState $sourceDoses;
    public final DiaryViewModel $viewModel;

    public DoseListMapper(MutableState mutableState, MutableState mutableState2, DiaryViewModel diaryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = diaryViewModel;
        this.$sourceDoses = mutableState;
        this.$doseItems = mutableState2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DoseListMapper(this.$sourceDoses, this.$doseItems, this.$viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DoseListMapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        DiaryViewModel diaryViewModel = this.$viewModel;
        // If either list is empty, $doseItems keeps its previous value rather than being cleared.
        if (!((Collection) diaryViewModel.treatmentItemsState.getValue()).isEmpty() && !((Collection) this.$sourceDoses.getValue()).isEmpty()) {
            // Only the first element is used, and any later elements of $sourceDoses are ignored.
            cq.g_2 pair = (cq.g_2) CollectionsKt.first((List) this.$sourceDoses.getValue());
            Iterable iterable2 = (Iterable) pair.e;
            // The capacity is the source size when e is a Collection and 10 otherwise.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (DorneRa dorneRa : (Iterable<DorneRa>) iterable2) {
                String str = dorneRa.drugNameDdApp;
                // Each null text field becomes "", so DiseaseRecord never receives null for the
                // name, the dose count or the method.
                String str2 = str != null ? str : "";
                String str3 = dorneRa.numberOfDoses;
                String str4 = str3 != null ? str3 : "";
                String str5 = dorneRa.amountPerDose;
                String str6 = str5 != null ? str5 : "";
                String str7 = dorneRa.amountType;
                if (str7 == null) {
                    str7 = "";
                }
                // Amount and unit are combined by formatDoseAmount after both have been made
                // non-null.
                String strFormatDoseAmount = TreatmentFormatter.formatDoseAmount(str6, str7);
                String str8 = dorneRa.method;
                // The fifth argument is null here, whereas SelectedDoseMapper passes
                // otherDrugDetail in that position.
                DiseaseRecord diseaseRecord2 = new DiseaseRecord(str2, str4, strFormatDoseAmount, str8 != null ? str8 : "", null, 133169152);
                arrayList2.add(diseaseRecord2);
            }
            // The list is replaced as a whole; the existing list is never edited in place.
            this.$doseItems.setValue(arrayList2);
        }
        return Unit.INSTANCE;
    }
}
