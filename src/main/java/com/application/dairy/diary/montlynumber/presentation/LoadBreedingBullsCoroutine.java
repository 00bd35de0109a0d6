/*
 * Copies the Breeding_Bulls entry of the selected month into screen state and into the view
 * model's check runner. It reads bundleState and follows selectedMonthData and its data map. It
 * then writes the entry's isPreviousData flag, adds one MixedAgedMobs per breed under
 * "TYPE_BREEDING_BULLS", and turns a numeric status into "Yes" or "No". The body never suspends,
 * so the whole load runs in one step.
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

public final class LoadBreedingBullsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $viewModel;
    public final MutableState<Boolean> $updatedState;
    public final MutableState<String> $seasonStatusState;

    public LoadBreedingBullsCoroutine(MutableState<Boolean> mutableState, MutableState<String> mutableState2, MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.$updatedState = mutableState;
        this.$seasonStatusState = mutableState2;
        this.$viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that shares the same two states and view model.
        return new LoadBreedingBullsCoroutine(this.$updatedState, this.$seasonStatusState, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadBreedingBullsCoroutine coroutine = (LoadBreedingBullsCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result is Unit whatever invokeSuspend returns, because the body finishes
        // synchronously.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result carries a failure, it is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.$viewModel;
        SeasonData seasonDataObj = mainViewModel.bundleState.getValue();
        OverViewOfMonth monthData;
        Map<String, StructureData> data;
        StructureData structureValue;
        // A null link anywhere in the chain, or a map without the key, leaves structureValue null.
        // The steps below then set the flag to null and add no breeds.
        if (seasonDataObj != null && (monthData = seasonDataObj.selectedMonthData) != null && (data = monthData.data) != null) {
            structureValue = data.get("Breeding_Bulls");
        } else {
            structureValue = null;
        }
        this.$updatedState.setValue(structureValue != null ? structureValue.isPreviousData : null);
        Iterable<FdrBreed> iterable = structureValue != null ? structureValue.breeds : null;
        if (iterable != null) {
            int index = 0;
            for (FdrBreed breed : iterable) {
                int nextIndex = index + 1;
                // This guard throws only after more than Integer.MAX_VALUE breeds, when the
                // counter wraps negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String breedName = breed.breed;
                String name = breedName == null ? "" : breedName;
                Integer num = breed.noOfAnimals;
                String otherDesc = breed.otherDesc;
                String description = otherDesc == null ? "" : otherDesc;
                String id = breed.id;
                if (id == null) {
                    // A breed without an id gets one from ExecutorUtils.randomUuidNamed;
                    // externalId is passed on as it is, even when null.
                    id = ExecutorUtils.randomUuidNamed("randomUUID().toString()");
                }
                String externalId = breed.externalId;
                MixedAgedMobs replacements = new MixedAgedMobs(name, num, id, description, externalId);
                mainViewModel.checkRunner.addReplacement(replacements, "TYPE_BREEDING_BULLS");
                index = nextIndex;
            }
        }
        if ((structureValue != null ? structureValue.status : null) != null) {
            MutableState<String> mutableState = this.$seasonStatusState;
            // The status is applied only while the answer is empty, so an answer already in the
            // state is kept. Status 1 gives "Yes", 0 gives "No", and any other number changes
            // nothing.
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
