/*
 * Sets a caller-supplied boolean state to whether the selected farm is marked dried off for the
 * selected month. When the view model's record list is non-empty, it builds a yyyyMMdd
 * first-of-month stamp from selectedYear and selectedMonth. It keeps the recording pages whose
 * mpcId equals the key SystemServices.join forms from the selected relationship record's
 * farmAspireId, an underscore and that stamp, then reads the status of the first match. invoke
 * runs the body synchronously through a fresh copy from create.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.dornera.ui.IndividualRelationshipRecord;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.syvano.RecordingPage;
import app.parsing.RecordPair;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import k0.MutableState2;
import app.platform.SystemServices;
import app.sync4.DiaryViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DriedOffStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $farmDriedOff;
    public final DiaryViewModel $viewModel;

    public DriedOffStatusUpdater(MutableState mutableState, DiaryViewModel diaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = diaryViewModel;
        this.$farmDriedOff = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured state and view model into a new instance bound to the given
        // continuation; the first argument is ignored.
        return new DriedOffStatusUpdater(this.$farmDriedOff, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((DriedOffStatusUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DiaryViewModel viewModel = this.$viewModel;
        // An empty record list leaves $farmDriedOff unchanged.
        if (!((Collection) viewModel.getRecordsState().getValue()).isEmpty()) {
            int year = viewModel.selectedYear;
            int month = viewModel.selectedMonth;
            // Step back into the previous year when the month is not positive.
            if (month <= 0) {
                month += 12;
                year--;
            }
            // A second step handles months down to -23: month -13 becomes -1 and then 11, with the
            // year lowered by two.
            if (month <= 0) {
                month += 12;
                year--;
            }
            // First day of the month as yyyyMMdd.
            String filterData = month < 10 ? year + "0" + month + "01" : "" + year + month + "01";
            Iterable iterable = (Iterable) viewModel.getRecordsState().getValue();
            ArrayList matchingPages = new ArrayList();
            for (Object obj : iterable) {
                String mpcId = ((RecordingPage) ((RecordPair) obj).value).mpcId;
                MutableState2 selectedIndex = viewModel.selectedIndex;
                // A negative selectedIndex compares mpcId with the empty string; a non-negative
                // one must be below the size of relationshipRecords or get throws. The index is
                // read again for each record.
                if (Intrinsics.areEqual(mpcId, ((Number) selectedIndex.getValue()).intValue() >= 0 ? SystemServices.join(((IndividualRelationshipRecord) ((List) viewModel.relationshipRecords.getValue()).get(((Number) selectedIndex.getValue()).intValue())).farmAspireId, "_", filterData) : "")) {
                    matchingPages.add(obj);
                }
            }
            // With no match the state keeps its previous value; with several, only the first in
            // list order decides.
            if (matchingPages.size() > 0) {
                // Any status other than FARM_DRIED_OFF, including null, yields false.
                Boolean driedOff = Intrinsics.areEqual(((RecordingPage) ((RecordPair) matchingPages.get(0)).value).monthlyStatus, "FARM_DRIED_OFF");
                this.$farmDriedOff.setValue(driedOff);
            }
        }
        return Unit.INSTANCE;
    }
}
