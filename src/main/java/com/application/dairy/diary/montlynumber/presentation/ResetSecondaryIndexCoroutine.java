/*
 * This coroutine body sets the view model's checkRunner.secondaryIndex to -1 and does nothing
 * else. It never suspends, so invoke runs the reset to completion on a fresh instance and returns
 * Unit. A failed incoming result is rethrown before the field is written.
 */
package com.application.dairy.diary.montlynumber.presentation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sync4.MainViewModel;

public final class ResetSecondaryIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $viewModel;

    public ResetSecondaryIndexCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to the same view model.
        return new ResetSecondaryIndexCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResetSecondaryIndexCoroutine coroutine = (ResetSecondaryIndexCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any index stored earlier is replaced; -1 is written every time this coroutine runs.
        this.$viewModel.checkRunner.secondaryIndex = -1;
        return Unit.INSTANCE;
    }
}
