/*
 * Coroutine body that requests the feed documents under one parent id. invokeSuspend hands a
 * FeedDocumentsFetcher, built from the captured view model and $parentId, to vl.x_2.x with
 * kotlinx.coroutines.k0_2.b, the same call shape IoTaskLauncher uses.
 */
package com.application.dairy.diary.elrinex.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.sync4.DiaryViewModel;
import app.sync4.FeedDocumentsFetcher;

public final class ParentIdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and carried into every copy made by create, so each run sends the same
     * id to the fetcher.
     */
    public final String $parentId;
    public final DiaryViewModel $viewModel;

    public ParentIdLoader(DiaryViewModel diaryViewModel, String parentId, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = diaryViewModel;
        this.$parentId = parentId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ParentIdLoader(this.$viewModel, this.$parentId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ParentIdLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eg.a_2.A0(result);
        DiaryViewModel diaryViewModel = this.$viewModel;
        diaryViewModel.getClass();
        String parentId = this.$parentId;
        vl.x_2.m(parentId, "parentId");
        vl.x_2.x(ue.c_2.h0(diaryViewModel), kotlinx.coroutines.k0_2.b, 0, new FeedDocumentsFetcher(diaryViewModel, parentId, null), 2);
        return Unit.INSTANCE;
    }
}
