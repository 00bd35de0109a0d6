/*
 * A lifecycle observer that acts only on ON_RESUME and ignores every other event. On resume it
 * reads the filter flag and looks up the selected type by indexing the types list with
 * selectedTypeIndex. It restarts the history loader only when selectedHistoryIndex is 0 or more.
 * The view model's elrinexHistoryJob field is shared state: an active job is cancelled and then
 * replaced by the newly launched loader.
 */
package com.application.dairy.diary.elrinex.presentation;

import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlinsupport.KotlinHelpers;
import app.chat.AbstractPrefsHelper;
import state.MutableStateHolder;
import app.sync4.MainViewModel;
import app.sync4.ElrinexHistoryLoader2;

/**
 * Reloads elrinex history each time the owner resumes, using the view model's current filter flag
 * and selected type.
 */
final class ElrinexHistoryKt$ElrinexHistory$2$observer$1 implements LifecycleEventObserver {
    public final MainViewModel viewModel;
    public final MutableStateHolder typesState;

    public ElrinexHistoryKt$ElrinexHistory$2$observer$1(MutableStateHolder typesState, MainViewModel viewModel) {
        this.viewModel = viewModel;
        this.typesState = typesState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            MainViewModel mainViewModel = this.viewModel;
            boolean historyFilterEnabled = (Boolean) mainViewModel.historyFilterEnabled.getValue();
            // Throws IndexOutOfBoundsException when selectedTypeIndex falls outside the types
            // list, for example index 2 with a two-item list. This lookup and the null check below
            // run before the history index is tested.
            String type = (String) ((List) this.typesState.getValue()).get(((Number) mainViewModel.selectedTypeIndex.getValue()).intValue());
            Intrinsics.checkNotNullParameter(type, "type");
            // At -1 or below nothing is loaded, and any job that is already running is left alone.
            if (((Number) mainViewModel.selectedHistoryIndex.getValue()).intValue() > -1) {
                // Cancel a history load that is still running before starting a new one.
                kotlinx.coroutines.a_2 activeJob = mainViewModel.elrinexHistoryJob;
                if (activeJob != null && activeJob.c()) {
                    kotlinx.coroutines.k1_2 job2 = mainViewModel.elrinexHistoryJob;
                    if (job2 != null) {
                        job2.a(null);
                    }
                }
                // The new handle is stored back on the view model so that the next resume can find
                // and cancel it.
                mainViewModel.elrinexHistoryJob = KotlinHelpers.launch(AbstractPrefsHelper.getViewModelScope(mainViewModel), kotlinx.coroutines.k0_2.b, 0, new ElrinexHistoryLoader2(mainViewModel, historyFilterEnabled, type, null), 2);
            }
        }
    }
}
