/*
 * Publishes two views of the view model's grouped treatments into two Compose states.
 * TreatmentFormatter.groupedTreatmentNames fills the first state, and groupedTreatmentPairs fills
 * the second. The body runs the two steps in that order, never suspends and always returns Unit.
 * An empty grouped list is passed through to both formatter calls unchanged.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util2.TreatmentFormatter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import app.sync4.DiaryViewModel;
import java.util.ArrayList;
import java.util.List;

public final class PartitionTreatmentsByStatus extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MutableState $firstPartitionState;
  public final DiaryViewModel $viewModel;
  public final MutableState $secondPartitionState;

  /**
   * Both states come before the view model here, but the fields are assigned in a different order.
   * create passes them back in constructor order.
   */
  public PartitionTreatmentsByStatus(
          MutableState firstPartitionState,
          MutableState secondPartitionState,
          DiaryViewModel viewModel,
          Continuation continuation
  ) {
    super(2, continuation);
    this.$firstPartitionState = firstPartitionState;
    this.$viewModel = viewModel;
    this.$secondPartitionState = secondPartitionState;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new PartitionTreatmentsByStatus(this.$firstPartitionState, this.$secondPartitionState, this.$viewModel, completion);
  }

  @Override
  public final Object invoke(Object arg0, Object completion) {
    PartitionTreatmentsByStatus lambda = (PartitionTreatmentsByStatus) this.create((CoroutineScope) arg0, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object arg0) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(arg0);
    DiaryViewModel viewModel = this.$viewModel;
    // groupedTreatmentsState must hold a List, or this cast throws ClassCastException.
    ArrayList names = TreatmentFormatter.groupedTreatmentNames((List) viewModel.groupedTreatmentsState.getValue());
    this.$firstPartitionState.setValue(names);
    // The state is read again rather than reused. If it changed after the first read, the names
    // and pairs come from different values.
    ArrayList pairs = TreatmentFormatter.groupedTreatmentPairs((List) viewModel.groupedTreatmentsState.getValue());
    this.$secondPartitionState.setValue(pairs);
    return Unit.INSTANCE;
  }
}
