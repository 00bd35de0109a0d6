package com.application.dairy.diary.login.presentation;

import app.diary.tabs.AppContextHolder;
import app.lifecycle.Intrinsics;
import coroutines.context.Continuation2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that starts an InitialEmitCoroutine in the captured scope and returns at once,
 * without waiting for it.
 */
public final class LoginSyncLaunchSuspendLambda extends coroutines.internal.SuspendLambda implements functions.Function2 {
    public final CoroutineScope scope;
    public final AppContextHolder dataSource;

    public LoginSyncLaunchSuspendLambda(CoroutineScope scope, AppContextHolder dataSource, Continuation2 completion) {
        super(2, completion);
        this.scope = scope;
        this.dataSource = dataSource;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each run gets a fresh instance bound to the new completion, sharing the captured scope
        // and dataSource.
        return new LoginSyncLaunchSuspendLambda(scope, dataSource, completion);
    }

    @Override
    public final Object invoke(Object value, Object other) {
        LoginSyncLaunchSuspendLambda lambda = (LoginSyncLaunchSuspendLambda) create((CoroutineScope) value, (Continuation2) other);
        core.Unit unit = core.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        coroutines.intrinsics.CoroutineSingletons suspended = coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any work is started.
        results.ResultKt.throwOnFailure(result);
        InitialEmitCoroutine emit = new InitialEmitCoroutine(dataSource, null);
        Intrinsics.launch(scope, null, 0, emit, 3);
        return core.Unit.INSTANCE;
    }
}
