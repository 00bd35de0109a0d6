/*
 * Resets a sync repository's state to SyncState.Default unless the view model reports it is
 * loading, as a coroutine body that never suspends. invoke builds a fresh instance through create
 * and runs invokeSuspend on it directly.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import sync.SyncRepository;
import sync.SyncState;
import app.sync4.DiaryViewModel;

public final class SetDefaultStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel viewModel;
    public final SyncRepository stateHolder;

    /**
     * The repository comes first in the parameter list and the view model second. create passes
     * them in that same order, so keep both in step if either changes.
     */
    public SetDefaultStateAction(SyncRepository syncRepository, DiaryViewModel diaryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = diaryViewModel;
        this.stateHolder = syncRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SetDefaultStateAction(this.stateHolder, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDefaultStateAction action = (SetDefaultStateAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed value is a failed Result.
        ResultKt.throwOnFailure(obj);
        // While isLoading is true, the state is left as it is and this run does nothing.
        if (!((Boolean) this.viewModel.isLoading.getValue()).booleanValue()) {
            this.stateHolder.state.setValue(SyncState.Default);
        }
        return Unit.INSTANCE;
    }
}
