/*
 * Runs a submit flow for a general record, and only when isRvmState is false. It logs the
 * submission tagged "DGeneral", resets the form, updates the selection with the captured disease
 * and day, and republishes the treatment list state. It may then call submitNumber. That call
 * happens when number and disease are both non-empty, or failing that, when pendingTreatments
 * holds at least one element. When isRvmState is true the body does nothing and returns Unit.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import app.treatment2.TreatmentCalculator;
import app.sync4.DiaryViewModel;
import java.util.Collection;
import java.util.List;

public final class SubmitGeneralRecord extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DiaryViewModel $viewModel;
  public final String $number;
  public final String $disease;
  public final String $day;
  public final MutableState $treatmentListState;

  public SubmitGeneralRecord(
          DiaryViewModel viewModel,
          String number,
          String disease,
          String day,
          MutableState mutableState,
          Continuation continuation
  ) {
    super(2, continuation);
    this.$viewModel = viewModel;
    this.$number = number;
    this.$disease = disease;
    this.$day = day;
    this.$treatmentListState = mutableState;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new SubmitGeneralRecord(this.$viewModel, this.$number, this.$disease, this.$day, this.$treatmentListState, completion);
  }

  @Override
  public final Object invoke(Object arg0, Object completion) {
    SubmitGeneralRecord lambda = (SubmitGeneralRecord) this.create((CoroutineScope) arg0, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object arg0) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(arg0);
    DiaryViewModel viewModel = this.$viewModel;
    // isRvmState must hold a non-null Boolean, or unboxing throws NullPointerException.
    if (!(Boolean) viewModel.isRvmState.getValue()) {
      String recordNumber = this.$number;
      String disease = this.$disease;
      String day = this.$day;
      DiaryViewModel.logRecordSubmission(viewModel, recordNumber, disease, day, "DGeneral");
      // resetForm and updateSelection run before buildDorneRaPairs, so the list is built from
      // treatmentItemsState as read after both calls.
      viewModel.resetForm();
      viewModel.updateSelection(viewModel.recordDate, disease, day);
      List treatmentList = TreatmentCalculator.buildDorneRaPairs((List) viewModel.treatmentItemsState.getValue());
      this.$treatmentListState.setValue(treatmentList);
      boolean shouldSubmit;
      boolean hasNumber;
      // A null or empty number counts the same. For example, number "12" with an empty disease
      // gives hasNumber true but shouldSubmit false, so the pending check decides.
      if (recordNumber != null && recordNumber.length() > 0) {
        hasNumber = true;
      } else {
        hasNumber = false;
      }
      if (hasNumber && disease != null && disease.length() > 0) {
        shouldSubmit = true;
      } else {
        shouldSubmit = false;
      }
      if (shouldSubmit) {
        viewModel.submitNumber(recordNumber);
      } else {
        // A null pendingTreatments is treated like an empty one, and submitNumber is skipped.
        Collection pendingTreatments = viewModel.pendingTreatments;
        if (pendingTreatments != null && !pendingTreatments.isEmpty()) {
          shouldSubmit = true;
        } else {
          shouldSubmit = false;
        }
        if (shouldSubmit) {
          // In this fallback the number may be null or empty and is still passed to submitNumber.
          viewModel.submitNumber(recordNumber);
        }
      }
    }

    return Unit.INSTANCE;
  }
}
