/*
 * Coroutine body that reads the "Feed_Pads" entry of the selected month out of the view model's
 * season data and spreads it across five state holders. If any link in that chain is missing (no
 * season data, no selected month, no map or no entry), the text fields become empty and the flag
 * becomes null. create copies all six references into a new instance, and invoke runs it once.
 */
package com.application.dairy.diary.montlynumber.presentation;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import app.sync4.MainViewModel;
import app.fdr.OverViewOfMonth;
import app.fdr.SeasonData;
import app.fdr.StructureData;

public final class FeedPadsStateLoader extends iq.h_2 implements oq.e_2 {
    /**
     * Receives the days value as text; the constructor fills it from daysState.
     */
    public final k0.a1_2 countState;
    /**
     * Receives the percentage as text; the constructor fills it from percentageState.
     */
    public final k0.a1_2 descriptionState;
    /**
     * Receives isPreviousData, or null when there is no entry.
     */
    public final k0.a1_2 enabledState;
    /**
     * Receives the hours as text; the constructor fills it from hoursState.
     */
    public final k0.a1_2 labelState;
    public final MainViewModel viewModel;
    /**
     * Set to "Yes" or "No" from status, or left unchanged.
     */
    public final k0.a1_2 yesNoState;

    public FeedPadsStateLoader(MainViewModel vm, k0.a1_2 isPreviousDataState, k0.a1_2 hoursState, k0.a1_2 percentageState, k0.a1_2 daysState, k0.a1_2 statusState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        viewModel = vm;
        enabledState = isPreviousDataState;
        labelState = hoursState;
        descriptionState = percentageState;
        countState = daysState;
        yesNoState = statusState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FeedPadsStateLoader(viewModel, enabledState, labelState, descriptionState, countState, yesNoState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeedPadsStateLoader loader = (FeedPadsStateLoader) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = cq.n_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eg.a_2.A0(obj);
        SeasonData seasonData = (SeasonData) viewModel.seasonDataState.getValue();
        OverViewOfMonth overViewOfMonth = seasonData != null ? seasonData.selectedMonthData : null;
        Map linkedHashMap = overViewOfMonth != null ? overViewOfMonth.data : null;
        StructureData data = linkedHashMap == null ? null : (StructureData) linkedHashMap.get("Feed_Pads");
        enabledState.setValue(data != null ? data.isPreviousData : null);
        Object hours = data != null ? data.hours : null;
        // A missing value becomes an empty text; for example, hours of 7.5 shows "7.5" and a null
        // shows "".
        labelState.setValue(new a2.f0_2(hours == null ? "" : hours.toString(), 0L, 6));
        Object percentage = data != null ? data.percentage : null;
        descriptionState.setValue(new a2.f0_2(percentage == null ? "" : percentage.toString(), 0L, 6));
        Integer days = data != null ? data.days : null;
        countState.setValue(new a2.f0_2(days == null ? "" : days.toString(), 0L, 6));
        // A status of 1 gives "Yes" and 0 gives "No". A null or any other number, such as 2,
        // leaves yesNoState as it was, so an earlier answer can stay.
        if ((data != null ? data.status : null) != null) {
            Integer num = data.status;
            if (num != null && num.intValue() == 1) {
                yesNoState.setValue("Yes");
            } else {
                Integer num2 = data.status;
                if (num2 != null && num2.intValue() == 0) {
                    yesNoState.setValue("No");
                }
            }
        }
        return cq.n_2.a;
    }
}
