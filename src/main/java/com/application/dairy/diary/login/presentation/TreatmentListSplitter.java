/*
 * Splits the view model's treatments into two sorted lists and stores them in two Compose states.
 * The sick list keeps items with a non-blank sickObservedDate whose non-blank sickOutcome starts
 * with "Sick". It is sorted with ObservedDateSelector, ParseSortOrderKey and ToStringMapper. The
 * other list keeps items whose non-blank outcome does not start with "Sick", ordered by
 * KeyComparator(20) and then two SelectorComparators. Items with a null or blank outcome land in
 * neither list, and neither does a Sick item without an observed date.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.collections.CollectionsKt;
import app.hash.CompareHelper;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import datetime.DateFormatter;
import app.syvano.DorneRa;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.parsing.RecordPair;
import kotlin.ResultKt;
import runtime.KeyComparator;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.sync4.DiaryViewModel;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class TreatmentListSplitter extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DiaryViewModel $viewModel;
  public final MutableState $sickTreatmentsState;
  public final MutableState $otherTreatmentsState;

  public TreatmentListSplitter(
          MutableState sickTreatmentsState,
          MutableState otherTreatmentsState,
          DiaryViewModel viewModel,
          Continuation continuation
  ) {
    super(2, continuation);
    this.$sickTreatmentsState = sickTreatmentsState;
    this.$viewModel = viewModel;
    this.$otherTreatmentsState = otherTreatmentsState;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new TreatmentListSplitter(this.$sickTreatmentsState, this.$otherTreatmentsState, this.$viewModel, completion);
  }

  @Override
  public final Object invoke(Object arg0, Object completion) {
    TreatmentListSplitter lambda = (TreatmentListSplitter) this.create((CoroutineScope) arg0, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object arg0) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(arg0);
    // The formatter is handed only to ObservedDateSelector, so its pattern affects only the order
    // of the sick list.
    DateFormatter fmt = DateFormatter.forPattern("yyyy-MM-dd");
    DiaryViewModel viewModel = this.$viewModel;
    Iterable allTreatments = (Iterable) viewModel.allTreatmentsState.getValue();

    // Sick treatments: an outcome and an observed date are set, and the outcome starts with "Sick"
    ArrayList withOutcome = new ArrayList<>();
    Iterator iterator = allTreatments.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      // Every element must be a RecordPair whose second is an DorneRa, or this cast
      // throws.
      String sickOutcome = ((DorneRa) ((RecordPair) element).second).sickOutcome;
      if (!(sickOutcome == null || StringsKt.isBlank(sickOutcome))) {
        withOutcome.add(element);
      }
    }

    ArrayList withObservedDate = new ArrayList<>();
    for (Object element : withOutcome) {
      String sickObservedDate = ((DorneRa) ((RecordPair) element).second).sickObservedDate;
      // A null or blank date removes the item here, so it reaches neither list.
      if (sickObservedDate != null && !StringsKt.isBlank(sickObservedDate)) {
        withObservedDate.add(element);
      }
    }

    ArrayList sickTreatments = new ArrayList<>();
    for (Object element : withObservedDate) {
      // sickOutcome is known non-blank from the first filter. The match is case-sensitive, so an
      // outcome of "sick cow" fails here and goes to the other list instead.
      if (StringsKt.startsWith(((DorneRa) ((RecordPair) element).second).sickOutcome, "Sick", false)) {
        sickTreatments.add(element);
      }
    }

    // sortedWith returns a new list and leaves sickTreatments as it was.
    List sorted = CollectionsKt.sortedWith(
            sickTreatments,
            CompareHelper.compareBy(new ObservedDateSelector(fmt, 0), ParseSortOrderKey.INSTANCE, ToStringMapper.INSTANCE)
    );
    // The sick state is written before the other list is built.
    this.$sickTreatmentsState.setValue(sorted);

    // Other treatments: an outcome is set that does not start with "Sick"
    Iterable allTreatments1 = (Iterable) viewModel.allTreatmentsState.getValue();
    ArrayList withOutcome1 = new ArrayList<>();
    for (Object element : allTreatments1) {
      String sickOutcome = ((DorneRa) ((RecordPair) element).second).sickOutcome;
      if (sickOutcome != null && !StringsKt.isBlank(sickOutcome)) {
        withOutcome1.add(element);
      }
    }

    ArrayList otherTreatments = new ArrayList<>();
    for (Object element : withOutcome1) {
      // This list has no date filter, so an item with a blank observed date is still kept.
      if (!StringsKt.startsWith(((DorneRa) ((RecordPair) element).second).sickOutcome, "Sick", false)) {
        otherTreatments.add(element);
      }
    }

    // KeyComparator(20) gives the main order. Ties go to SecondarySortKey, and remaining ties go
    // to TrimmedTextKey.
    Comparator comparator = new KeyComparator(20);
    SecondarySortKey secondaryKey = SecondarySortKey.INSTANCE;
    Comparator comparator1 = comparator.thenComparing(new SelectorComparator(0, secondaryKey));
    TrimmedTextKey trimmedKey = TrimmedTextKey.INSTANCE;
    Comparator comparator2 = comparator1.thenComparing(new SelectorComparator(1, trimmedKey));
    // Checks that the combined comparator is non-null. The message text is only a label for the
    // failure.
    Intrinsics.checkNotNullExpressionValue(comparator2, "compareByDescending <SOb\u2026D__c.toString().drop(5) }");
    List sortedOthers = CollectionsKt.sortedWith(otherTreatments, comparator2);
    // The other state is written last, after the sick state.
    this.$otherTreatmentsState.setValue(sortedOthers);
    return Unit.INSTANCE;
  }
}
