/*
 * Coroutine body that splits the view model's treatmentItems into two lists and stores them in the
 * captured state holders. Records whose status is Treating go to treatingItems, sorted by three
 * keys. Records with a non-empty clearedDateTime whose status is Completed go to completedItems,
 * sorted by date. Each item must be a RecordPair whose value is a DorneRa, or a cast throws.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.threeten.bp.format.DateTimeFormatter;
import dateformat.DateFormatFunction;
import app.syvano.DorneRa;
import kotlin.jvm.functions.Function2;
import app.hash.CompareHelper;
import java.util.ArrayList;
import java.util.List;
import app.parsing.RecordPair;
import kotlin.ResultKt;
import state.MutableValue;
import kotlin.text.StringsKt;
import app.sync4.DiaryViewModel;

public final class FilterTreatingCompletedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableValue treatingItems;
    public final DiaryViewModel viewModel;
    public final MutableValue completedItems;

    public FilterTreatingCompletedContinuation(MutableValue mutableValue, MutableValue mutableValue2, DiaryViewModel diaryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.treatingItems = mutableValue;
        this.viewModel = diaryViewModel;
        this.completedItems = mutableValue2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FilterTreatingCompletedContinuation(this.treatingItems, this.completedItems, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterTreatingCompletedContinuation continuation = (FilterTreatingCompletedContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Timestamp pattern with milliseconds and a numeric zone offset such as +0000, passed to
        // the date function used for sorting below.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        DiaryViewModel diaryViewModel = this.viewModel;
        // Records still under treatment, sorted by their three sort keys
        Iterable allItems = (Iterable) diaryViewModel.treatmentItems.getValue();
        ArrayList treating = new ArrayList<>();
        for (Object item : allItems) {
            // The match ignores case, so treating and TREATING count too. A null status is simply
            // unequal.
            if (StringsKt.equals(((DorneRa) ((RecordPair) item).value).status, "Treating", true)) {
                treating.add(item);
            }
        }
        // Compares by ParseIntOrMaxValue first, then TreatmentFieldDGetter, then
        // TreatmentFieldTGetter. sortedWith returns a new, stable-sorted list, so ties keep their
        // treatmentItems order.
        List sortedTreating = CollectionsKt.sortedWith(treating, CompareHelper.compareBy(ParseIntOrMaxValue.INSTANCE, TreatmentFieldDGetter.INSTANCE, TreatmentFieldTGetter.INSTANCE));
        this.treatingItems.setValue(sortedTreating);
        // Completed records that carry a completion date, sorted by that date
        Iterable itemsToCheck = (Iterable) diaryViewModel.treatmentItems.getValue();
        ArrayList dated = new ArrayList<>();
        for (Object item : itemsToCheck) {
            String completedDate = ((DorneRa) ((RecordPair) item).value).clearedDateTime;
            // Null or empty completion dates are dropped before the status check, so a Completed
            // record without a date never appears.
            if (completedDate != null && completedDate.length() != 0) {
                dated.add(item);
            }
        }
        ArrayList completed = new ArrayList<>();
        for (Object item : dated) {
            if (StringsKt.equals(((DorneRa) ((RecordPair) item).value).status, "Completed", true)) {
                completed.add(item);
            }
        }
        // The unsorted list is stored first and read back, so the sort below works on the stored
        // value. The sorted copy then replaces it.
        this.completedItems.setValue(completed);
        Iterable completedValue = (Iterable) this.completedItems.getValue();
        DateFormatFunction dateFunction = new DateFormatFunction(formatter, 3);
        androidx.compose.ui.platform.e0_2 byDate = new androidx.compose.ui.platform.e0_2(dateFunction, 1);
        // The e0_2 objects built from the date function serve as the comparator. toList copies the
        // sorted result before it is stored.
        this.completedItems.setValue(CollectionsKt.toList(CollectionsKt.sortedWith(completedValue, new androidx.compose.ui.platform.e0_2(byDate, 2))));
        return Unit.INSTANCE;
    }
}
