/*
 * When the view model is not loading, loads the screen for the captured number, disease and day
 * tagged "DNon-RVM", calls refresh, and then may open the record. openRecord runs when the number
 * is non-empty, or otherwise when the view model's items are non-empty. In that second case it
 * receives the null or empty number. The disease is passed to loadScreen but plays no part in
 * whether openRecord runs.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.sync4.DiaryViewModel;
import java.util.Collection;

public final class SubmitNonRvmRecord extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DiaryViewModel $viewModel;
  public final String $number;
  public final String $disease;
  public final String $day;

  public SubmitNonRvmRecord(
          DiaryViewModel viewModel,
          String number,
          String disease,
          String day,
          Continuation continuation
  ) {
    super(2, continuation);
    this.$viewModel = viewModel;
    this.$number = number;
    this.$disease = disease;
    this.$day = day;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new SubmitNonRvmRecord(this.$viewModel, this.$number, this.$disease, this.$day, completion);
  }

  @Override
  public final Object invoke(Object arg0, Object completion) {
    SubmitNonRvmRecord lambda = (SubmitNonRvmRecord) this.create((CoroutineScope) arg0, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object arg0) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(arg0);
    DiaryViewModel viewModel = this.$viewModel;
    // Unboxing requires isLoading to hold a non-null Boolean.
    if (!(Boolean) viewModel.isLoading.getValue()) {
      String day = this.$day;
      String number = this.$number;
      viewModel.loadScreen(number, this.$disease, true, day, "DNon-RVM");
      // The lists refresh before openRecord, whichever branch runs.
      viewModel.refresh();
      boolean hasPending;
      boolean hasNumber;
      // For example, number "" with two items still opens, with "". Number null with no items
      // opens nothing.
      if (number != null && number.length() > 0) {
        hasNumber = true;
      } else {
        hasNumber = false;
      }
      if (hasNumber) {
        viewModel.openRecord(number);
      } else {
        // The fallback reads viewModel.items, and a null value counts as empty.
        Collection pendingTreatments = viewModel.items;
        if (pendingTreatments != null && !pendingTreatments.isEmpty()) {
          hasPending = true;
        } else {
          hasPending = false;
        }
        if (hasPending) {
          viewModel.openRecord(number);
        }
      }
    }

    return Unit.INSTANCE;
  }
}
