/*
 * Coroutine body that builds a new InitialValueCoroutine from the captured dataSource and a null
 * second argument, hands it to Intrinsics.launch with the captured scope, and finishes with Unit.
 * A failed resume result is rethrown first, so nothing is launched then. create copies the
 * captured scope and dataSource into a fresh instance.
 */
package com.application.dairy.diary.login.presentation;

import g0.u6_2;
import app.lifecycle.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SecondLoginSyncLaunchSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final u6_2 dataSource;

    public SecondLoginSyncLaunchSuspendLambda(CoroutineScope scope, u6_2 dataSource, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.dataSource = dataSource;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SecondLoginSyncLaunchSuspendLambda(scope, dataSource, completion);
    }

    @Override
    public final Object invoke(Object value, Object other) {
        // invoke expects a CoroutineScope and a Continuation, builds a copy through create and
        // runs its body right away, always returning Unit.
        SecondLoginSyncLaunchSuspendLambda lambda = (SecondLoginSyncLaunchSuspendLambda) create((CoroutineScope) value, (Continuation) other);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        InitialValueCoroutine coroutine = new InitialValueCoroutine(dataSource, null);
        Intrinsics.launch(scope, null, 0, coroutine, 3);
        return kotlin.Unit.INSTANCE;
    }
}
