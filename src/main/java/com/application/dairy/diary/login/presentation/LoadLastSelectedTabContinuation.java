/*
 * Coroutine body that restores the selected records tab. It reads the saved index from preferences
 * and writes it into the view model's selectedTabState.
 */
package com.application.dairy.diary.login.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import prefs.PreferencesProvider;
import kotlin.ResultKt;
import setup.AppSetup;
import state.MutableIntValue;
import app.sync4.DiaryViewModel;

public final class LoadLastSelectedTabContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiaryViewModel viewModel;

    public LoadLastSelectedTabContinuation(DiaryViewModel diaryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = diaryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadLastSelectedTabContinuation(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadLastSelectedTabContinuation continuation = (LoadLastSelectedTabContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableIntValue selectedTab = this.viewModel.selectedTabState;
        // Setup is ensured before the preferences are read; keep this order.
        AppSetup.ensureReady();
        // Key last_selected_records_tab with default 0, so a first launch selects tab 0.
        Integer savedTab = PreferencesProvider.getPreferences().getInt("last_selected_records_tab", 0);
        // A null result also falls back to tab 0, so selectedTab never receives null.
        int tab = savedTab != null ? savedTab.intValue() : 0;
        selectedTab.setValue(new Integer(tab));
        return Unit.INSTANCE;
    }
}
