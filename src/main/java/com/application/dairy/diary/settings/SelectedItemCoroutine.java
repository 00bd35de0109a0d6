/*
 * Applies the stored settings of one farm, chosen by itemKey, to the settings screen state. It
 * scans the view model's userSettingsList and copies each matching entry's two flags into mhcValue
 * and gdValue as strings. It mirrors those into the checked MHC and GD holders, and updates the
 * selected date text when MHC is on and GD is off. It then puts the first matching entry into the
 * selected item holder. An empty list, or a key that no entry matches, leaves every state
 * unchanged.
 */
package com.application.dairy.diary.settings;

import kotlin.collections.CollectionsKt;

import app.util2.TreatmentFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import app.settings.UserSettings;

import state.StateHolder;

import app.sync4.DiaryViewModel;

public final class SelectedItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel $viewModel;
    /**
     * Compared with each entry's farm via Intrinsics.areEqual, so a null key matches entries whose
     * farm is null.
     */
    public final String $itemKey;
    public final StateHolder checkedGDLocal$delegate;
    public final StateHolder checkedMHCLocal$delegate;
    public final StateHolder selectedItem$delegate;
    public final StateHolder userSettingsSelected$delegate;

    /**
     * Parameter order is selected item, MHC, GD, settings-selected, view model, key; create passes
     * the fields back in this same order, so both must change together.
     */
    public SelectedItemCoroutine(StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4, DiaryViewModel diaryViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = diaryViewModel;
        this.selectedItem$delegate = mutableState;
        this.$itemKey = str;
        this.checkedMHCLocal$delegate = mutableState2;
        this.checkedGDLocal$delegate = mutableState3;
        this.userSettingsSelected$delegate = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedItemCoroutine(this.selectedItem$delegate, this.checkedMHCLocal$delegate, this.checkedGDLocal$delegate, this.userSettingsSelected$delegate, this.$viewModel, this.$itemKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SelectedItemCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An empty list skips all work, so no holder is written.
        if (!((Collection) this.$viewModel.userSettingsList.getValue()).isEmpty()) {
            Iterator it = ((Iterable) this.$viewModel.userSettingsList.getValue()).iterator();
            String str = this.$itemKey;
            while (it.hasNext()) {
                final UserSettings userSettings = (UserSettings) it.next();
                if (Intrinsics.areEqual(str, userSettings.farm)) {
                    DiaryViewModel diaryViewModel = this.$viewModel;
                    // When several entries match, each one overwrites these values in turn, so the
                    // last match decides them.
                    diaryViewModel.mhcValue.setValue(String.valueOf(userSettings.ddImportEventsFromMinda));

                    DiaryViewModel diaryViewModel2 = this.$viewModel;
                    diaryViewModel2.gdValue.setValue(String.valueOf(userSettings.ddMindaAllAvailableRecords));
                    DiaryViewModel diaryViewModel3 = this.$viewModel;

                    // Only the exact strings "true" and "false" change the checkbox; any other
                    // value leaves it as it was.
                    if (Intrinsics.areEqual(diaryViewModel3.mhcValue.getValue(), "true")) {
                        StateHolder mutableState = this.checkedMHCLocal$delegate;
                        Boolean bool = Boolean.TRUE;
                        mutableState.setValue(bool);
                    } else if (Intrinsics.areEqual(diaryViewModel3.mhcValue.getValue(), "false")) {
                        this.checkedMHCLocal$delegate.setValue(Boolean.FALSE);
                    }

                    if (Intrinsics.areEqual(this.$viewModel.gdValue.getValue(), "true")) {
                        this.checkedGDLocal$delegate.setValue(Boolean.TRUE);
                    } else if (Intrinsics.areEqual(this.$viewModel.gdValue.getValue(), "false")) {
                        this.checkedGDLocal$delegate.setValue(Boolean.FALSE);
                    }

                    if (Intrinsics.areEqual(this.$viewModel.mhcValue.getValue(), "true") && Intrinsics.areEqual(this.$viewModel.gdValue.getValue(), "false")) {
                        // The date is taken only when MHC is "true" and GD is "false"; if the
                        // formatted ddMindaOnwards value is empty, the holder is set to its own
                        // current value and keeps its old text. With GD "true" the text is not
                        // touched.
                        this.userSettingsSelected$delegate.setValue(TreatmentFormatter.formatIsoDateSlash(String.valueOf(userSettings.ddMindaOnwards)).length() == 0 ? this.userSettingsSelected$delegate.getValue() : TreatmentFormatter.formatIsoDateSlash(String.valueOf(userSettings.ddMindaOnwards)));
                    }
                }
            }

            // Select the first settings entry of this farm, if there is one.
            Iterable value = (Iterable) this.$viewModel.userSettingsList.getValue();
            ArrayList matching = new ArrayList<>();
            for (Object item : value) {
                if (Intrinsics.areEqual(str, ((UserSettings) item).farm)) {
                    matching.add(item);
                }
            }
            if (!matching.isEmpty()) {
                Iterable value1 = (Iterable) this.$viewModel.userSettingsList.getValue();
                ArrayList matching1 = new ArrayList<>();
                for (Object item : value1) {
                    if (Intrinsics.areEqual(str, ((UserSettings) item).farm)) {
                        matching1.add(item);
                    }
                }
                // With list [A(F1), B(F2), C(F1)] and key F1, the flags above come from C but the
                // selected item becomes A.
                this.selectedItem$delegate.setValue(CollectionsKt.first(matching1));
            }
        }
        return Unit.INSTANCE;
    }
}
