/*
 * Runs as a coroutine body that starts a second coroutine in the captured scope, and that second
 * coroutine runs an InitialValueSuspendLambda built from the captured repository. invoke makes a
 * fresh copy through create and runs invokeSuspend on it straight away, so each call works on its
 * own instance bound to the new continuation. The body never suspends. It returns Unit as soon as
 * the child has been launched and does not wait for it to finish.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import g0.u6_2;
import kotlin.ResultKt;
import app.lifecycle.RuntimeHelpers;

public final class LaunchCollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CoroutineScope $coroutineScope;
  public final u6_2 $repository;

  public LaunchCollectorCoroutine(
          CoroutineScope coroutineScope,
          u6_2 repository,
          Continuation continuation
  ) {
    // Arity 2 matches Function2: the scope argument and the continuation.
    super(2, continuation);
    this.$coroutineScope = coroutineScope;
    this.$repository = repository;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new LaunchCollectorCoroutine(this.$coroutineScope, this.$repository, completion);
  }

  @Override
  public final Object invoke(Object arg0, Object completion) {
    // arg0 must be a CoroutineScope and completion a Continuation, or these casts throw
    // ClassCastException.
    LaunchCollectorCoroutine lambda = (LaunchCollectorCoroutine) this.create((CoroutineScope) arg0, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object arg0) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume result is rethrown here, before anything is launched.
    ResultKt.throwOnFailure(arg0);
    InitialValueSuspendLambda collector = new InitialValueSuspendLambda($repository);
    // Launches with the default context and start mode; the mask 3 marks both as defaulted
    RuntimeHelpers.launch(
            this.$coroutineScope,
            null,
            0,
            collector,
            3
    );
    return Unit.INSTANCE;
  }
}
