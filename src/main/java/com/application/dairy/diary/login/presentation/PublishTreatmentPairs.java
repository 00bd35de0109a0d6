/*
 * Turns the view model's treatment items into a list of (externalGuid, recordId) pairs and passes
 * it to setTreatmentItems. When the items are empty the call is skipped, so the view model keeps
 * its previous pairs. These are the same pair-building steps as the end of LoadTreatmentsAndFlags,
 * without the flag, selection or list-state updates.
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
import app.sync4.DiaryViewModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PublishTreatmentPairs extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DiaryViewModel $viewModel;

  public PublishTreatmentPairs(
          DiaryViewModel viewModel,
          Continuation continuation
  ) {
    super(2, continuation);
    this.$viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new PublishTreatmentPairs(this.$viewModel, completion);
  }

  @Override
  public final Object invoke(Object arg0, Object completion) {
    PublishTreatmentPairs lambda = (PublishTreatmentPairs) this.create((CoroutineScope) arg0, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object arg0) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(arg0);
    DiaryViewModel viewModel = this.$viewModel;
    // treatmentItemsState must hold a non-null Collection, or the cast or the isEmpty call throws.
    if (!((Collection) viewModel.treatmentItemsState.getValue()).isEmpty()) {
      Iterable treatmentItems = (Iterable) viewModel.treatmentItemsState.getValue();
      // The initial capacity is the item count when the items form a Collection, else 10.
      ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(treatmentItems, 10));
      Iterator iterator = treatmentItems.iterator();

      while (iterator.hasNext()) {
        RecordPair item = (RecordPair) iterator.next();
        // Each item must be a RecordPair holding an DorneRa, or this cast throws.
        DorneRa treatment = (DorneRa) item.second;
        // Pairs follow the item order, and items with equal guid and id each add their own pair.
        // For three items the list holds three pairs.
        pairs.add(new Pair(treatment.externalGuid, treatment.recordId));
      }

      viewModel.setTreatmentItems(pairs);
    }

    return Unit.INSTANCE;
  }
}
