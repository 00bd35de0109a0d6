/*
 * Watches a lifecycle and, on each ON_RESUME event, starts ElrinexSettingsFilter on the view
 * model's scope with the four state holders, the view model and the user id. Every other lifecycle
 * event does nothing. The holders are kept by reference, so the filter works on the same state
 * objects the caller passed in.
 */
package com.application.dairy.diary.settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import runtime.KotlinRuntime;

import state.StateHolder;

import app.sync4.DiaryViewModel;
import app.sync4.ElrinexSettingsFilter;

import app.chat.AbstractPrefsHelper;

final class NotificationComposableObserver implements LifecycleEventObserver {
    /**
     * Passed unchanged to the filter on every resume.
     */
    public final String $userId;
    public final DiaryViewModel $viewModel;
    public final StateHolder checkedGDLocal$delegate;
    public final StateHolder checkedMHCLocal$delegate;
    public final StateHolder checkedODLocal$delegate;
    public final StateHolder userSettingsSelected$delegate;

    /**
     * Constructor order is MHC, GD, OD, then selected. ElrinexSettingsFilter takes these with the
     * selected state first, so keep both orders in step.
     */
    public NotificationComposableObserver(DiaryViewModel diaryViewModel, String str, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4) {
        this.$viewModel = diaryViewModel;
        this.$userId = str;
        this.checkedMHCLocal$delegate = mutableState;
        this.checkedGDLocal$delegate = mutableState2;
        this.checkedODLocal$delegate = mutableState3;
        this.userSettingsSelected$delegate = mutableState4;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.Event resumeEvent = Lifecycle.Event.ON_RESUME;

        // Only resume triggers the filter, so it starts again each time the owner is resumed, not
        // just once.
        if (event == resumeEvent) {
            KotlinRuntime.launch(AbstractPrefsHelper.getViewModelScope(this.$viewModel), null, 0, new ElrinexSettingsFilter(this.userSettingsSelected$delegate, this.checkedMHCLocal$delegate, this.checkedGDLocal$delegate, this.checkedODLocal$delegate, this.$viewModel, this.$userId, null), 3);
            // Reads the settings list; the result is not used.
            this.$viewModel.userSettingsList.getValue().toString();
        }
    }
}
