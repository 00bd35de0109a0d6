/*
 * Refreshes screen state from the view model's treatment items, and only when that list is
 * non-empty. It sets a flag from the first item's source system, updates the selection with the
 * captured disease and day, and stores TreatmentCalculator's pairs in the treatment list state. It
 * then hands the view model a list of (externalGuid, recordId) pairs. On an empty list nothing
 * changes, so both states keep their previous values.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.syvano.DorneRa;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import app.parsing.RecordPair;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import runtime.ReadableState;
import app.treatment2.TreatmentCalculator;
import kotlin.jvm.internal.Intrinsics;
import app.sync4.DiaryViewModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LoadTreatmentsAndFlags extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DiaryViewModel $viewModel;
  public final MutableState $isMindaLiveState;
  public final String $disease;
  public final String $day;
  public final MutableState $treatmentListState;

  public LoadTreatmentsAndFlags(
          DiaryViewModel viewModel,
          MutableState mutableState,
          String disease,
          String day,
          MutableState mutableState2,
          Continuation continuation
  ) {
    super(2, continuation);
    this.$viewModel = viewModel;
    this.$isMindaLiveState = mutableState;
    this.$disease = disease;
    this.$day = day;
    this.$treatmentListState = mutableState2;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new LoadTreatmentsAndFlags(
            this.$viewModel, this.$isMindaLiveState, this.$disease, this.$day, this.$treatmentListState, completion
    );
  }

  @Override
  public final Object invoke(Object arg0, Object completion) {
    LoadTreatmentsAndFlags lambda = (LoadTreatmentsAndFlags) this.create((CoroutineScope) arg0, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object arg0) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(arg0);
    DiaryViewModel viewModel = this.$viewModel;
    // The isEmpty guard also protects get(0) below, which would throw on an empty list.
    if (!((Collection) viewModel.treatmentItemsState.getValue()).isEmpty()) {
      ReadableState treatmentItemsState = viewModel.treatmentItemsState;
      // The first item's source system decides whether the records come from MINDA Live
      Boolean isMindaLive = Intrinsics.areEqual(
              ((DorneRa) ((RecordPair) ((List) treatmentItemsState.getValue()).get(0)).second).sourceSystem,
              "MINDA Live"
      );
      // areEqual compares with null allowed, so a null sourceSystem sets false rather than
      // throwing.
      this.$isMindaLiveState.setValue(isMindaLive);
      String disease = this.$disease;
      String day = this.$day;
      // updateSelection runs first, so buildDorneRaPairs reads treatmentItemsState only after it
      // returns.
      viewModel.updateSelection(viewModel.recordDate, disease, day);
      List treatmentList = TreatmentCalculator.buildDorneRaPairs((List) treatmentItemsState.getValue());
      this.$treatmentListState.setValue(treatmentList);
      Iterable treatmentItems = (Iterable) treatmentItemsState.getValue();
      // The initial capacity is the item count when the items form a Collection, else 10.
      ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(treatmentItems, 10));
      Iterator iterator = treatmentItems.iterator();

      while (iterator.hasNext()) {
        // Each element must be a RecordPair whose second is a DorneRa, or a cast throws. Pairs
        // keep the item order, and duplicates are kept.
        RecordPair item = (RecordPair) iterator.next();
        DorneRa treatment = (DorneRa) item.second;
        pairs.add(new Pair(treatment.externalGuid, treatment.recordId));
      }

      viewModel.setTreatmentItems(pairs);
    }

    return Unit.INSTANCE;
  }
}
