/*
 * A single-shot coroutine body that checks its two ids and hands them to a history loader launched
 * in the view model's scope. create copies the view model and both ids into a fresh instance for
 * each continuation, and invoke runs that instance's body immediately. The body never suspends, so
 * invoke returns Unit as soon as the loader has been launched.
 */
package com.application.dairy.diary.elrinex.presentation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinsupport.KotlinHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.chat.AbstractPrefsHelper;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.sync4.MainViewModel;
import app.sync4.ElrinexHistoryLoader;

/**
 * Starts a history load for one elrinex in the view model's own scope and returns without waiting
 * for it.
 */
public final class RefreshElrinexJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    /**
     * Neither id is checked at construction. A null is only reported when the body runs.
     */
    public final String elrinexId;
    public final String externalId;

    public RefreshElrinexJob(MainViewModel viewModel, String elrinexId, String externalId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.elrinexId = elrinexId;
        this.externalId = externalId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshElrinexJob(viewModel, this.elrinexId, this.externalId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshElrinexJob job = (RefreshElrinexJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        job.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        // Throws NullPointerException when viewModel is null, before either id is checked.
        mainViewModel.getClass();
        String elrinexId = this.elrinexId;
        // A null elrinexId fails here before externalId is read. In either failure case, nothing
        // is launched.
        Intrinsics.checkNotNullParameter(elrinexId, "elrinexId");
        String externalId = this.externalId;
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        // The job handle is dropped, so this body cannot await or cancel the loader, and a later
        // run starts another loader alongside any that is still running.
        KotlinHelpers.launch(AbstractPrefsHelper.getViewModelScope(mainViewModel), null, 0, new ElrinexHistoryLoader(mainViewModel, elrinexId, externalId, null), 3);
        return Unit.INSTANCE;
    }
}
