/*
 * Turns each key of a status map into an answered flag for one month category. It takes the month
 * overview from filterOptions when count is 1 and from detailMap otherwise, then looks up each
 * key's StructureData. It writes 1 back into the map when the status is 0 or 1, and 0 otherwise.
 * The body never suspends.
 */
package com.application.dairy.diary.montlynumber.presentation;

import java.util.Map;

import kotlin.coroutines.Continuation;
import app.fdr.OverViewOfMonth;
import app.fdr.StructureData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.calendar.MonthCategory;
import kotlin.ResultKt;
import snapshot.SnapshotMap;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sync4.MainViewModel;

public final class SelectionStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $count;
    public final MainViewModel $viewModel;
    public final MonthCategory $seasonTwoData;
    public final SnapshotMap<String, Integer> $seasonStatusMap;

    public SelectionStateCoroutine(int count, MainViewModel mainViewModel, MonthCategory monthCategory, SnapshotMap<String, Integer> map, Continuation continuation) {
        super(2, continuation);
        this.$count = count;
        this.$viewModel = mainViewModel;
        this.$seasonTwoData = monthCategory;
        this.$seasonStatusMap = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectionStateCoroutine(this.$count, this.$viewModel, this.$seasonTwoData, this.$seasonStatusMap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SelectionStateCoroutine coroutine = (SelectionStateCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null overview here makes every entry count as unanswered.
        OverViewOfMonth overViewObj = this.$count == 1 ? this.$viewModel.filterOptions.getValue().get(this.$seasonTwoData) : this.$viewModel.detailMap.getValue().get(this.$seasonTwoData);
        for (Map.Entry<String, Integer> result : this.$seasonStatusMap.entrySet()) {
            Map<String, StructureData> data;
            StructureData stringObj;
            Integer status;
            int intValue;
            // A missing overview, data map, entry or status becomes -1, which the next steps map
            // to 0.
            if (overViewObj != null && (data = overViewObj.data) != null && (stringObj = data.get(result.getKey())) != null
                    && (status = stringObj.status) != null) {
                intValue = status;
            } else {
                intValue = -1;
            }
            String key = result.getKey();
            // Status 0 and 1 both mark the entry as answered
            int answered = intValue != 0 && intValue != 1 ? 0 : 1;
            // This writes to a key already in the map, so the set of keys stays the same. For
            // example, statuses 1, 0, 2 and none give 1, 1, 0 and 0.
            this.$seasonStatusMap.put(key, new Integer(answered));
        }
        return Unit.INSTANCE;
    }
}
