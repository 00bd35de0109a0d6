/*
 * Asks the view model to refresh its selected item, as a coroutine body that never suspends.
 * invoke builds a fresh instance through create and runs invokeSuspend on it directly. The only
 * shared state is the view model's selectedIndex.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.sync4.DiaryViewModel;

public final class RefreshIfPositiveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel viewModel;

    public RefreshIfPositiveAction(DiaryViewModel diaryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = diaryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshIfPositiveAction(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshIfPositiveAction action = (RefreshIfPositiveAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the resumed value is a failed Result.
        ResultKt.throwOnFailure(obj);
        DiaryViewModel diaryViewModel = this.viewModel;
        // Only an index of 0 or more triggers the refresh, so -1 and any lower value skip it.
        if (((Number) diaryViewModel.selectedIndex.getValue()).intValue() > -1) {
            diaryViewModel.refreshSelected();
        }
        return Unit.INSTANCE;
    }
}
