/*
 * Turns the view model's month summary map and total month map into two lists of MonthSummary and
 * then replaces the contents of the two captured lists with them. For each entry, the key becomes
 * the month text and the OverViewOfMonth's totalChecks and completedChecks become the two counts.
 * Both new lists are built before either captured list is cleared, so the captured lists change
 * only after both maps have been read in full.
 */
package com.application.dairy.diary.montlynumber.presentation;

import java.util.ArrayList;
import java.util.Map;

import app.fdr.OverViewOfMonth;
import app.sync4.MainViewModel;

/**
 * Rebuilds the summary and total month lists from the view model's month maps.
 */
public final class MonthSummaryLoader extends iq.h_2 implements oq.e_2 {
    public final MainViewModel viewModel;
    /**
     * Replaced in full on each run with one MonthSummary per entry of the month summary map.
     */
    public final java.util.List $summaryMonths;
    /**
     * Replaced in full on each run with one MonthSummary per entry of the total month map.
     */
    public final java.util.List $totalMonths;

    public MonthSummaryLoader(MainViewModel mainViewModel, java.util.List mutableItemList, java.util.List mutableItemList2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.$summaryMonths = mutableItemList;
        this.$totalMonths = mutableItemList2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MonthSummaryLoader(this.viewModel, this.$summaryMonths, this.$totalMonths, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MonthSummaryLoader) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(cq.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        MainViewModel viewModel = this.viewModel;
        Map value = (Map) viewModel.getMonthSummaryMap().getValue();
        // Sized to the map, so an empty map gives an empty list and the captured list ends up
        // cleared.
        ArrayList arrayList = new ArrayList<>(value.size());
        for (Object item : value.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // For example, key "Jan" with totalChecks 5 and completedChecks 3 gives
            // MonthSummary("Jan", 5, 3). A null key becomes the text "null".
            arrayList.add(new MonthSummary(String.valueOf(entry.getKey()), ((OverViewOfMonth) entry.getValue()).totalChecks,
                    ((OverViewOfMonth) entry.getValue()).completedChecks));
        }
        Map value2 = (Map) viewModel.getTotalMonthMap().getValue();
        ArrayList arrayList2 = new ArrayList<>(value2.size());
        for (Object item : value2.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            arrayList2.add(new MonthSummary(String.valueOf(entry.getKey()), ((OverViewOfMonth) entry.getValue()).totalChecks,
                    ((OverViewOfMonth) entry.getValue()).completedChecks));
        }
        // Clear followed by addAll keeps the same list object, so anything holding a reference to
        // it sees the new contents. List order follows the map's iteration order.
        this.$summaryMonths.clear();
        this.$summaryMonths.addAll(arrayList);
        this.$totalMonths.clear();
        this.$totalMonths.addAll(arrayList2);
        return cq.n_2.a;
    }
}
