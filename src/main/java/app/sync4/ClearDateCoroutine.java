/*
 * Finishes an edit: it turns editing off and writes false under the sync flag preference key. When
 * hasSyncError is false, it also stores the current time in lastSyncDate and, as text, under the
 * sync date preference, then empties inputText. It runs to completion without suspending.
 */
package app.sync4;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppContextProvider;
import prefs.PreferencesProvider;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public ClearDateCoroutine(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        return new ClearDateCoroutine(this.viewModel, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        ClearDateCoroutine clearDateCoroutine = (ClearDateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearDateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.viewModel;
        mainViewModel.isEditing.setValue(Boolean.FALSE);
        AppContextProvider.getContext();
        String preferenceKey = mainViewModel.syncFlagPreference.getPreferenceKey();
        SharedPreferences.Editor edit = PreferencesProvider.getPreferences().edit();
        // SharedPreferences.apply updates the in-memory copy at once and writes to disk in the
        // background, so later reads through the same preferences see false right away.
        edit.putBoolean(preferenceKey, false);
        edit.apply();
        // On the error path the flag is still cleared, but lastSyncDate, the stored date text and
        // inputText keep their old values.
        if (!((Boolean) mainViewModel.hasSyncError.getValue()).booleanValue()) {
            Date date = new Date();
            mainViewModel.lastSyncDate.setValue(date);
            Context context = AppContextProvider.getContext();
            // This is a second Date, so the stored text can trail lastSyncDate by a few
            // milliseconds. Date.toString gives day-of-week, month, day, time, zone and year, and
            // any reader of this preference must parse that form.
            String dateString = new Date().toString();
            PreferencesProvider.putString(context, mainViewModel.syncDatePreference.getPreferenceKey(), dateString);
            mainViewModel.inputText.setValue("");
        }
        return Unit.INSTANCE;
    }
}
