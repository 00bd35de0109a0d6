/*
 * Fills the stand-off pad fields from the Stand_Offs_Loafing_Pads entry of the selected month held
 * in bundleState. The entry's hours, percentage and days go, in that order, into the three text
 * field states named January, June and September. Its isPreviousData flag goes into the update
 * state, and its status into the answer. The body never suspends, so all the writes happen in one
 * run.
 */
package com.application.dairy.diary.montlynumber.presentation;

import java.util.Map;

import kotlin.coroutines.Continuation;
import app.fdr.OverViewOfMonth;
import app.fdr.SeasonData;
import app.fdr.StructureData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.TextFieldValue;
import app.sync4.MainViewModel;

public final class LoadStandOffPadsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $viewModel;
    public final MutableState<Boolean> $update;
    public final MutableState<TextFieldValue> $standOffPadsJanuary;
    public final MutableState<TextFieldValue> $standOffPadsJune;
    public final MutableState<TextFieldValue> $standOffPadsSeptember;
    public final MutableState<String> $answer;

    public LoadStandOffPadsCoroutine(MainViewModel mainViewModel, MutableState<Boolean> mutableState, MutableState<TextFieldValue> mutableState2, MutableState<TextFieldValue> mutableState3, MutableState<TextFieldValue> mutableState4, MutableState<String> mutableState5, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = mainViewModel;
        this.$update = mutableState;
        this.$standOffPadsJanuary = mutableState2;
        this.$standOffPadsJune = mutableState3;
        this.$standOffPadsSeptember = mutableState4;
        this.$answer = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance holding the same view model and five states.
        return new LoadStandOffPadsCoroutine(this.$viewModel, this.$update, this.$standOffPadsJanuary, this.$standOffPadsJune, this.$standOffPadsSeptember, this.$answer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadStandOffPadsCoroutine coroutine = (LoadStandOffPadsCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body does not suspend, so invoke can return Unit right after running it.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SeasonData seasonDataObj = this.$viewModel.bundleState.getValue();
        OverViewOfMonth monthData;
        Map<String, StructureData> data;
        StructureData structurePads;
        // Any missing link from bundleState down to the key leaves structurePads null, and every
        // field below is then cleared.
        if (seasonDataObj != null && (monthData = seasonDataObj.selectedMonthData) != null && (data = monthData.data) != null) {
            structurePads = data.get("Stand_Offs_Loafing_Pads");
        } else {
            structurePads = null;
        }
        // This is written even when the entry is missing, which sets the flag to null.
        this.$update.setValue(structurePads != null ? structurePads.isPreviousData : null);
        Object obj2 = structurePads != null ? structurePads.hours : null;
        if (obj2 == null) {
            obj2 = "";
        }
        // A missing entry or null hours gives an empty text; otherwise the value's toString is
        // used, so hours 12 gives "12". The other two arguments are the same for all three fields.
        TextFieldValue textFieldValue = new TextFieldValue(obj2.toString(), 0L, 6);
        this.$standOffPadsJanuary.setValue(textFieldValue);
        Object obj3 = structurePads != null ? structurePads.percentage : null;
        if (obj3 == null) {
            obj3 = "";
        }
        TextFieldValue textFieldValue2 = new TextFieldValue(obj3.toString(), 0L, 6);
        this.$standOffPadsJune.setValue(textFieldValue2);
        // Days starts as "" so that a missing entry or null days gives an empty field, as it does
        // for hours and percentage.
        Object days = "";
        if (structurePads != null) {
            Integer num = structurePads.days;
            if (num != null) {
                days = num;
            }
        }
        TextFieldValue textFieldValue3 = new TextFieldValue(days.toString(), 0L, 6);
        this.$standOffPadsSeptember.setValue(textFieldValue3);
        // Unlike the breed loaders, this overwrites an answer already in the state. Status 1 sets
        // "Yes", 0 sets "No", and any other value leaves the answer as it was.
        if ((structurePads != null ? structurePads.status : null) != null) {
            Integer status = structurePads.status;
            MutableState<String> mutableState = this.$answer;
            if (status == null || status.intValue() != 1) {
                if (status != null && status.intValue() == 0) {
                    mutableState.setValue("No");
                }
            } else {
                mutableState.setValue("Yes");
            }
        }
        return Unit.INSTANCE;
    }
}
