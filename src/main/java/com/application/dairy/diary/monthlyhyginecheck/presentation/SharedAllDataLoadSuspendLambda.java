/*
 * Coroutine body that refreshes data for the selected farm when the shared_all preference is on.
 * It takes the farmAspireId of the relationship record at selectedFarmIndex, then hands
 * RefreshRecordsListCoroutine for that id and SummaryRefreshLauncher to Intrinsics.launch in the
 * view model's scope. With sharing off it calls onDataNotShared instead, and with no records it
 * does nothing.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import app.dornera.ui.IndividualRelationshipRecord;
import app.chat.AbstractPrefsHelper;
import app.lifecycle.Intrinsics;
import app.sync4.DiaryViewModel;
import app.sync4.RefreshRecordsListCoroutine;
import app.sync4.SummaryRefreshLauncher;
import app.util.AppContextProvider;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.List;

public final class SharedAllDataLoadSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiaryViewModel viewModel;

    public SharedAllDataLoadSuspendLambda(DiaryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SharedAllDataLoadSuspendLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object other) {
        SharedAllDataLoadSuspendLambda lambda = (SharedAllDataLoadSuspendLambda) create((CoroutineScope) value, (Continuation) other);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        AppContextProvider.ensureInitialized();
        // An unset shared_all preference reads as false.
        boolean sharedAll = prefs.PreferencesProvider.getPreferences().getBoolean("shared_all", false);
        DiaryViewModel viewModel = this.viewModel;
        if (sharedAll) {
            if (!((Collection) viewModel.relationshipRecords.getValue()).isEmpty()) {
                // selectedFarmIndex must be a valid index into the non-empty records list;
                // otherwise List.get throws IndexOutOfBoundsException before either refresh is
                // launched.
                String farmAspireId = ((IndividualRelationshipRecord) ((List) viewModel.relationshipRecords.getValue()).get(((Number) viewModel.selectedFarmIndex.getValue()).intValue())).farmAspireId;
                // The two tasks are handed over in this order: the records list first, the summary
                // second.
                Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0, new RefreshRecordsListCoroutine(viewModel, farmAspireId, null), 3);
                Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0, new SummaryRefreshLauncher(viewModel, null), 3);
            }
        } else {
            viewModel.onDataNotShared(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
