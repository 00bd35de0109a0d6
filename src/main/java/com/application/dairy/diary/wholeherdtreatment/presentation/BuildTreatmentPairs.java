/*
 * Runs once, without suspending, to refresh two views of the view model's treatment records when
 * that list is non-empty. First it publishes TreatmentCalculator.buildDorneRaPairs of the records
 * into the captured list state. Then it hands updateRecordPairs a list of (externalGuid, recordId)
 * pairs, one per record. create copies the two captured references into a new instance bound to
 * the given continuation, and invoke runs invokeSuspend at once. An exception from either step is
 * printed and swallowed, so the list state can be updated while the id pairs are not.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.treatment2.TreatmentCalculator;
import kotlin.collections.CollectionsKt;
import app.syvano.DorneRa;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.sync4.MainViewModel;
import app.parsing.ApiRecord;
import app.parsing.RecordPair;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import k0.MutableState2;

public final class BuildTreatmentPairs extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose treatmentRecords list is read, and whose updateRecordPairs receives the id
     * pairs built from it.
     */
    public final /* synthetic */ MainViewModel $viewModel;
    /**
     * Compose state that receives the built pairs. It is written before the id pairs are built, so
     * a later failure in the loop leaves it already updated.
     */
    public final /* synthetic */ MutableState $treatmentListState;

    public BuildTreatmentPairs(MutableState mutableState, MainViewModel mainViewModel, Continuation continuation2) {
        // Arity 2 matches the Function2 shape (scope, continuation) that invoke receives.
        super(2, continuation2);
        this.$viewModel = mainViewModel;
        this.$treatmentListState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored, so every new instance carries the same view model and
        // list state as this one.
        return new BuildTreatmentPairs(this.$treatmentListState, this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BuildTreatmentPairs buildTreatmentPairs = (BuildTreatmentPairs) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned; because the body never
        // suspends, all the work is done by the time invoke returns.
        buildTreatmentPairs.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumption value before any state is touched.
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.$viewModel;
        MutableState2 treatmentRecords = mainViewModel.treatmentRecords;
        // An empty list skips both updates, so the list state and the record pairs keep their
        // earlier values. getValue is called again at each use, so the two steps can see different
        // lists if the state changes in between.
        if (!((Collection) treatmentRecords.getValue()).isEmpty()) {
            try {
                this.$treatmentListState.setValue(TreatmentCalculator.buildDorneRaPairs((List) treatmentRecords.getValue()));
                Iterable<RecordPair> iterable = (Iterable) treatmentRecords.getValue();
                // Presizes the output to the record count, or to 10 when the iterable is not a
                // Collection.
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList arrayList = new ArrayList(size);
                for (RecordPair recordPair : iterable) {
                    ApiRecord record = recordPair.record;
                    // Every record must be an DorneRa. Any other type throws
                    // ClassCastException, which the catch below absorbs.
                    arrayList.add(new Pair(((DorneRa) record).externalGuid, ((DorneRa) record).recordId));
                }
                // Reached only when every record converted; a single failing record drops the
                // whole list and leaves the previous record pairs in place.
                mainViewModel.updateRecordPairs(arrayList);
            } catch (Exception e) {
                // Failures are only printed; nothing is retried, and the UI is not told.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
