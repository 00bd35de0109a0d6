/*
 * A coroutine body that reads the aspire id currently held by the view model and starts a separate
 * refresh coroutine for it, then finishes without waiting. create copies the view model into a
 * fresh instance bound to the given continuation. invoke builds that instance and runs its body
 * once. The body never suspends, so it returns Unit on its first resume.
 */
package com.application.dairy.diary.elrinex.presentation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinsupport.KotlinHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.elrinex.sync.ElrinexViewModel;
import app.elrinex.sync.RefreshElrinexAction;
import app.chat.AbstractPrefsHelper;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Starts a elrinex refresh for the view model's current aspire id in the view model's own scope.
 */
public final class AspireSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ElrinexViewModel viewModel;

    public AspireSyncJob(ElrinexViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AspireSyncJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws, although the body does
        // not use that scope.
        AspireSyncJob job = (AspireSyncJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        job.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any state is read.
        ResultKt.throwOnFailure(obj);
        ElrinexViewModel elrinexViewModel = this.viewModel;
        String aspireId = (String) elrinexViewModel.aspireId.getValue();
        // Throws when the aspireId state holds null, so no refresh is started without an id.
        Intrinsics.checkNotNullParameter(aspireId, "aspireId");
        // The refresh is launched in the view model's scope, not the caller's. Its job handle is
        // discarded, so nothing here waits for it or cancels it.
        KotlinHelpers.launch(AbstractPrefsHelper.getViewModelScope(elrinexViewModel), null, 0, new RefreshElrinexAction(elrinexViewModel, aspireId, null), 3);
        return Unit.INSTANCE;
    }
}
