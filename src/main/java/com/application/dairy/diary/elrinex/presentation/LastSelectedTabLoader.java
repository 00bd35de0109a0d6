/*
 * Restores the saved tab index from stored preferences into the view model's lastSelectedTab
 * state, without suspending. As with the other bodies here, create makes a fresh instance for each
 * continuation and invoke runs its body at once.
 */
package com.application.dairy.diary.elrinex.presentation;

import app.util.AppContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import prefs.PreferencesProvider;
import kotlin.ResultKt;
import state.SnapshotStateHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.sync4.MainViewModel;

public final class LastSelectedTabLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public LastSelectedTabLoader(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LastSelectedTabLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LastSelectedTabLoader loader = (LastSelectedTabLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit2 = Unit.INSTANCE;
        loader.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SnapshotStateHolder lastSelectedTab = this.viewModel.lastSelectedTab;
        // Called before the preferences lookup on the next line, and kept in that order.
        AppContextProvider.ensureInitialized();
        Integer num = PreferencesProvider.getPreferences().getInt("last_selected_my_farm_tab", 0);
        // The fallback of 3 applies only when the lookup yields null. Otherwise the stored value
        // is used, or the 0 default passed to getInt.
        int i = num != null ? num.intValue() : 3;
        // A new boxed Integer is set on the snapshot state, replacing the previous tab index.
        lastSelectedTab.setValue(new Integer(i));
        return Unit.INSTANCE;
    }
}
