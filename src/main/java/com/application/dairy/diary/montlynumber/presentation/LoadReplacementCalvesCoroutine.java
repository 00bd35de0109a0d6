/*
 * Loads the Replacements_Calves_Rising_1yr_Heifers entry of the selected month from bundleState.
 * It sets the entry's isPreviousData flag on the update state and registers each breed as a
 * MixedAgedMobs under "TYPE_CALVES" in the check runner. It then fills an empty selected answer
 * from the numeric status. No step suspends, so one call performs the whole load.
 */
package com.application.dairy.diary.montlynumber.presentation;

import kotlin.collections.CollectionsKt;

import java.util.Map;

import kotlin.coroutines.Continuation;
import app.fdr.FdrBreed;
import app.fdr.MixedAgedMobs;
import app.fdr.OverViewOfMonth;
import app.fdr.SeasonData;
import app.fdr.StructureData;
import kotlin.jvm.functions.Function2;
import app.executor.ExecutorUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sync4.MainViewModel;

public final class LoadReplacementCalvesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $viewModel;
    public final MutableState<Boolean> $updateState;
    public final MutableState<String> $selectedState;

    public LoadReplacementCalvesCoroutine(MutableState<Boolean> mutableState, MutableState<String> mutableState2, MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.$updateState = mutableState;
        this.$selectedState = mutableState2;
        this.$viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance carries over the two states and the view model for each launch.
        return new LoadReplacementCalvesCoroutine(this.$updateState, this.$selectedState, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadReplacementCalvesCoroutine coroutine = (LoadReplacementCalvesCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend completes without suspending, so Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed result is rethrown before any work begins.
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.$viewModel;
        SeasonData seasonDataObj = mainViewModel.bundleState.getValue();
        OverViewOfMonth monthData;
        Map<String, StructureData> data;
        StructureData structureValue;
        // If bundleState, the month, its data map or the key is missing, structureValue is null.
        // The update flag is then set to null and no calves are added.
        if (seasonDataObj != null && (monthData = seasonDataObj.selectedMonthData) != null && (data = monthData.data) != null) {
            structureValue = data.get("Replacements_Calves_Rising_1yr_Heifers");
        } else {
            structureValue = null;
        }
        this.$updateState.setValue(structureValue != null ? structureValue.isPreviousData : null);
        Iterable<FdrBreed> iterable = structureValue != null ? structureValue.breeds : null;
        if (iterable != null) {
            int index = 0;
            for (FdrBreed breed : iterable) {
                int nextIndex = index + 1;
                // This check throws only once more than Integer.MAX_VALUE items have pushed the
                // counter negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String breedName = breed.breed;
                String name = breedName == null ? "" : breedName;
                Integer num = breed.noOfAnimals;
                String otherDesc = breed.otherDesc;
                // A null breed name or description becomes "", so MixedAgedMobs receives empty
                // text instead of null for those two fields.
                String description = otherDesc == null ? "" : otherDesc;
                String id = breed.id;
                if (id == null) {
                    // An id is generated for a breed that has none; externalId is forwarded
                    // unchanged.
                    id = ExecutorUtils.randomUuidNamed("randomUUID().toString()");
                }
                String externalId = breed.externalId;
                MixedAgedMobs mixedAgedMobs = new MixedAgedMobs(name, num, id, description, externalId);
                mainViewModel.checkRunner.addReplacement(mixedAgedMobs, "TYPE_CALVES");
                index = nextIndex;
            }
        }
        if ((structureValue != null ? structureValue.status : null) != null) {
            MutableState<String> mutableState = this.$selectedState;
            // An answer the user already has in the state is never overwritten. With an empty
            // answer, status 1 yields "Yes", 0 yields "No", and other values leave it empty.
            if (mutableState.getValue().length() == 0) {
                Integer status = structureValue.status;
                if (status == null || status.intValue() != 1) {
                    if (status != null && status.intValue() == 0) {
                        mutableState.setValue("No");
                    }
                } else {
                    mutableState.setValue("Yes");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
