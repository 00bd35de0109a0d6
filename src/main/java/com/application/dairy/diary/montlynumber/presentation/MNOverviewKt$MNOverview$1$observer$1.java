/*
 * Each time its lifecycle owner resumes, reloads the season data for the currently selected farm
 * and leaves the screen when the chosen season's range check fails. Other lifecycle events are
 * ignored.
 */
package com.application.dairy.diary.montlynumber.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;
import app.widget.ContextWidget;
import app.widget.NavigationHelper;
import app.dornera.ui.IndividualRelationshipRecord;
import androidx.compose.runtime.MutableState;
import app.util2.TreatmentFormatter;
import app.sync4.MainViewModel;

final class MNOverviewKt$MNOverview$1$observer$1 implements LifecycleEventObserver {
    public final MainViewModel $viewModel;
    public final int $season;
    public final MutableState<String> $valueState;
    public final ContextWidget navigator;

    public MNOverviewKt$MNOverview$1$observer$1(int season, MutableState<String> mutableState, ContextWidget navigationHelper, MainViewModel mainViewModel) {
        this.$viewModel = mainViewModel;
        this.$season = season;
        this.$valueState = mutableState;
        this.navigator = navigationHelper;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            MainViewModel vm = this.$viewModel;
            // completedState must hold an item at selectedIndex. A null farmAspireId is treated as
            // "" when the ranges are computed.
            IndividualRelationshipRecord currentItem = vm.getCompletedState().getValue().get(vm.getSelectedIndex().getValue());
            String str = currentItem.farmAspireId;
            Pair<String, String> seasonRanges = TreatmentFormatter.seasonRanges(str == null ? "" : str);
            // The reload happens before the label and range check, so both see the freshly loaded
            // data.
            vm.resetAndLoad(seasonRanges);
            int season = this.$season;
            // Season 1 uses the first range, and any other value uses the second.
            String labelText = season == 1 ? seasonRanges.getFirst() : seasonRanges.getSecond();
            vm.updateSeasonStatus(this.$valueState, labelText);
            Pair<Boolean, Boolean> sessionCheck = vm.checkSeasonRange();
            NavigationHelper navigationHelper = this.navigator;
            // For example, season 2 with checkSeasonRange returning (true, false) navigates back,
            // while a season other than 1 or 2 never does.
            if (season == 1 && !sessionCheck.getFirst()) {
                navigationHelper.navigateBack();
            } else if (season == 2 && !sessionCheck.getSecond()) {
                navigationHelper.navigateBack();
            }
        }
    }
}
