/*
 * This coroutine body sets the view model's checkRunner.selectionIndex to -1 and nothing more.
 * Because it never suspends, invoke builds a fresh instance, runs it through and returns Unit. If
 * the incoming result holds a failure, that failure is rethrown before the write.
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

public final class ResetSelectionIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel $viewModel;

    public ResetSelectionIndexCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance with the same view model is created for each launch.
        return new ResetSelectionIndexCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResetSelectionIndexCoroutine coroutine = (ResetSelectionIndexCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Whatever selection index was stored before is overwritten with -1 on each run.
        this.$viewModel.checkRunner.selectionIndex = -1;
        return Unit.INSTANCE;
    }
}
