/*
 * A coroutine body that turns the view model's relationship records into visible farm entries and
 * then bumps a counter. When the record list is non-empty and holds exactly one record, it first
 * launches the assessment tasks with a navigation action built from the given context. It then
 * appends one VisibleFarms entry per record and adds one to refreshCounter. An empty record list
 * changes nothing, and the body never suspends.
 */
package com.application.dairy.diary.elrinex.presentation;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.application.dairy.diary.settings.VisibleFarms;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinsupport.KotlinHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dairy.actions.NavigationAction;
import app.chat.AbstractPrefsHelper;
import app.dornera.ui.IndividualRelationshipRecord;
import kotlin.ResultKt;
import state.MutableStateHolder;
import state.SnapshotStateHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.sync4.MainViewModel;
import app.sync4.RunAssessmentTasks;

public final class ElrinexItemsAppender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final MutableStateHolder refreshCounter;
    public final Context context;

    public ElrinexItemsAppender(MainViewModel viewModel, MutableStateHolder refreshCounter, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.refreshCounter = refreshCounter;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableStateHolder mutableState = this.refreshCounter;
        Context context = this.context;
        return new ElrinexItemsAppender(this.viewModel, mutableState, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ElrinexItemsAppender appender = (ElrinexItemsAppender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        appender.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainViewModel mainViewModel = this.viewModel;
        if (!((Collection) mainViewModel.relationshipRecords.getValue()).isEmpty()) {
            SnapshotStateHolder guidList = mainViewModel.relationshipRecords;
            // Only a list of exactly one record triggers the assessment launch. With two or more
            // records, only the entries are appended.
            if (((List) guidList.getValue()).size() == 1) {
                NavigationAction navigationAction = new NavigationAction(1, this.context);
                // Launched in the view model's scope and not awaited, so the appends below go
                // ahead without waiting for it.
                KotlinHelpers.launch(AbstractPrefsHelper.getViewModelScope(mainViewModel), null, 0, new RunAssessmentTasks(mainViewModel, navigationAction, null), 3);
            }
            // i is used only by the negative-index guard. It goes below zero only when the count
            // overflows past Integer.MAX_VALUE, and in that case the loop throws instead of
            // appending.
            int i = 0;
            for (Object next : (Iterable) guidList.getValue()) {
                int nextIndex = i + 1;
                if (i < 0) {
                    com.bumptech.glide.f_2.J0();
                    throw null;
                }
                ((ArrayList) mainViewModel.visibleFarmEntries.getValue()).add(new VisibleFarms((IndividualRelationshipRecord) next, 0));
                i = nextIndex;
            }
            MutableStateHolder mutableState = this.refreshCounter;
            // Adds one per non-empty run, so 4 becomes 5. A new boxed Integer is stored as the
            // holder's value.
            mutableState.setValue(new Integer(((Number) mutableState.getValue()).intValue() + 1));
        }
        return Unit.INSTANCE;
    }
}
