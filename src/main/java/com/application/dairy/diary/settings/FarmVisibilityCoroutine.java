/*
 * Rebuilds the view model's visibleFarms list from its farmRecords, pairing each record with its
 * isVisible value in a VisibleFarms entry. It runs as a coroutine body: invoke builds a fresh copy
 * through create and then runs invokeSuspend, which finishes without suspending.
 */
package com.application.dairy.diary.settings;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.dornera.ui.IndividualRelationshipRecord;

import app.sync4.DiaryViewModel;

public final class FarmVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel $viewModel;

    public FarmVisibilityCoroutine(DiaryViewModel diaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = diaryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FarmVisibilityCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FarmVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; otherwise that value is ignored.
        ResultKt.throwOnFailure(obj);
        DiaryViewModel diaryViewModel = this.$viewModel;
        ((ArrayList) diaryViewModel.visibleFarms.getValue()).clear();
        Iterator it = ((Iterable) diaryViewModel.farmRecords.getValue()).iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            // Guards against index overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            IndividualRelationshipRecord iVRCloud = (IndividualRelationshipRecord) it.next();
            ((ArrayList) diaryViewModel.visibleFarms.getValue()).add(new VisibleFarms(iVRCloud, iVRCloud.isVisible));
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
