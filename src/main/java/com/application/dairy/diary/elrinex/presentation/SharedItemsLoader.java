/*
 * Coroutine body that either fills $outputList with the view model's shared items or asks the view
 * model to load them. The choice depends on the boolean preference "shared_all", which counts as
 * false when unset.
 */
package com.application.dairy.diary.elrinex.presentation;

import app.util.AppContextProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import prefs.PreferencesProvider;
import app.sync4.DiaryViewModel;

import java.util.Collection;

public final class SharedItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final t0.t_2 $outputList;
    public final DiaryViewModel $viewModel;

    public SharedItemsLoader(t0.t_2 outputList, DiaryViewModel diaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.$outputList = outputList;
        this.$viewModel = diaryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SharedItemsLoader(this.$outputList, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SharedItemsLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eg.a_2.A0(result);
        AppContextProvider.getContext();
        // When the preference is true, the list is replaced by the current contents of
        // sharedItemsState and ends empty if that state is empty.
        if (PreferencesProvider.getPreferences().getBoolean("shared_all", false)) {
            this.$outputList.clear();
            if (!((Collection) this.$viewModel.sharedItemsState.getValue()).isEmpty()) {
                this.$outputList.addAll((Collection) this.$viewModel.sharedItemsState.getValue());
            }
        } else {
            // When the preference is false, this run does not touch $outputList at all; it only
            // calls loadSharedItems with null.
            this.$viewModel.loadSharedItems(null);
        }
        return Unit.INSTANCE;
    }
}
