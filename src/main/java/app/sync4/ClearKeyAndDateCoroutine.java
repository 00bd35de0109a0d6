/*
 * Ends a sync run by writing false under the sync flag preference key. The current time goes into
 * lastSyncDate and the sync date preference only when pair.d holds true and hasSyncError is false.
 * isSyncing is then set to false on every path. Unlike the plain date-clearing coroutine, it
 * leaves isEditing and inputText alone.
 */
package app.sync4;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppContextProvider;
import app.dairy.support.DataSyncedPref;
import prefs.PreferencesProvider;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearKeyAndDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its d field is read, cast to Boolean, so d must hold a non-null Boolean.
     */
    public final cq.g_2 pair;
    public final MainViewModel viewModel;

    public ClearKeyAndDateCoroutine(MainViewModel viewModel, cq.g_2 pair, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.pair = pair;
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        // The pair is carried into each fresh instance together with the view model.
        return new ClearKeyAndDateCoroutine(this.viewModel, this.pair, completion);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        ClearKeyAndDateCoroutine clearKeyAndDateCoroutine = (ClearKeyAndDateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearKeyAndDateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.viewModel;
        DataSyncedPref dataSyncedPref = mainViewModel.syncFlagPreference;
        AppContextProvider.getContext();
        String preferenceKey = dataSyncedPref.getPreferenceKey();
        SharedPreferences.Editor edit = PreferencesProvider.getPreferences().edit();
        edit.putBoolean(preferenceKey, false);
        edit.apply();
        // Both conditions must hold. For example, d true with hasSyncError true skips the date
        // update but still keeps the flag cleared above.
        if (((Boolean) this.pair.d).booleanValue() && !((Boolean) mainViewModel.hasSyncError.getValue()).booleanValue()) {
            Date date = new Date();
            mainViewModel.lastSyncDate.setValue(date);
            Context context = AppContextProvider.getContext();
            // The stored text comes from a second Date, so it may differ from lastSyncDate by a
            // few milliseconds.
            String dateString = new Date().toString();
            PreferencesProvider.putString(context, mainViewModel.syncDatePreference.getPreferenceKey(), dateString);
        }
        // This runs whether or not the date was updated, so isSyncing always ends false once the
        // body completes.
        mainViewModel.isSyncing().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
