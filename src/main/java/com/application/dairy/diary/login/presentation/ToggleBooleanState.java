/*
 * Flips the Boolean held in the diary-complete state each time it runs while the success state
 * reads true. When success is false it changes nothing. Two runs with success true therefore leave
 * the value where it started. create passes the mutable state before the read-only one, matching
 * the constructor.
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
import androidx.compose.runtime.State;
public final class ToggleBooleanState extends SuspendLambda implements Function2<Object, Object, Object> {
  public final State $isSuccess$delegate;
  public final MutableState $isDiaryCompleteState$delegate;

  public ToggleBooleanState(
          MutableState mutableState,
          State state,
          Continuation continuation
  ) {
    super(2, continuation);
    this.$isDiaryCompleteState$delegate = mutableState;
    this.$isSuccess$delegate = state;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ToggleBooleanState(this.$isDiaryCompleteState$delegate, this.$isSuccess$delegate, completion);
  }

  @Override
  public final Object invoke(Object arg0, Object completion) {
    ToggleBooleanState lambda = (ToggleBooleanState) this.create((CoroutineScope) arg0, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object arg0) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(arg0);
    // $isSuccess$delegate must hold a non-null Boolean, or unboxing throws NullPointerException.
    if ((Boolean) $isSuccess$delegate.getValue()) {
      MutableState mutableState = this.$isDiaryCompleteState$delegate;
      // Reads the current value and writes its negation. A null value throws on unboxing before
      // anything is written.
      mutableState.setValue(!(Boolean) mutableState.getValue());
    }
    return Unit.INSTANCE;
  }
}
