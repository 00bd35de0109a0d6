/*
 * Saves a treatment through the view model, reloads, republishes the built pairs into the list
 * state and then reselects a treatment, all only while the view model is not loading. The steps
 * run in a fixed order on each call: save, refresh, rebuild the pairs from treatmentRecords,
 * select. create copies the five captured values into a new instance for a fresh continuation, and
 * invoke runs the body straight through and returns Unit.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import java.util.Collection;
import java.util.List;

import app.treatment2.TreatmentCalculator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.sync4.MainViewModel;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
public final class SaveTreatmentAndReload extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ String $drugName;
    public final /* synthetic */ String $herdId;
    public final /* synthetic */ String $treatmentId;
    public final /* synthetic */ MutableState $treatmentListState;
    public final /* synthetic */ MainViewModel $viewModel;

    /**
     * Parameter order (view model, drug name, treatment id, herd id, state) matches the order
     * create passes them back in, so the three strings keep their roles.
     */
    public SaveTreatmentAndReload(MainViewModel mainViewModel, String str, String str2, String str3, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = mainViewModel;
        this.$drugName = str;
        this.$treatmentId = str2;
        this.$herdId = str3;
        this.$treatmentListState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveTreatmentAndReload(this.$viewModel, this.$drugName, this.$treatmentId, this.$herdId, this.$treatmentListState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveTreatmentAndReload saveTreatmentAndReload = (SaveTreatmentAndReload) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveTreatmentAndReload.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.$viewModel;
        // While isLoading is true the whole call does nothing: nothing is saved, refreshed or
        // reselected.
        if (!((Boolean) mainViewModel.isLoading.getValue()).booleanValue()) {
            mainViewModel.saveTreatment(this.$drugName, this.$treatmentId, this.$herdId);
            // Refresh comes before the rebuild, so the pairs are built from treatmentRecords as it
            // stands when refresh returns.
            mainViewModel.refresh();
            this.$treatmentListState.setValue(TreatmentCalculator.buildDorneRaPairs((List) mainViewModel.treatmentRecords.getValue()));
            String str = this.$drugName;
            // A non-empty drug name is selected directly. A null or empty one is passed to
            // selectTreatment only when the view model's selection is non-null and non-empty;
            // otherwise no selection call is made.
            if (str != null && str.length() > 0) {
                mainViewModel.selectTreatment(this.$drugName);
            } else {
                Collection collection = mainViewModel.selection;
                if (collection != null && !collection.isEmpty()) {
                    mainViewModel.selectTreatment(this.$drugName);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
