/*
 * On each resume, recomputes the two season ranges for the selected farm, reloads the view model
 * with them and sets a status text for each season. A season whose range check fails shows
 * "Submitted". The second season also shows it when the calendar test below marks it closed.
 * Nothing happens while completedState is empty.
 */
package com.application.dairy.diary.montlynumber.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.application.dairy.diary.MainApplication;
import com.fonterra.dairydiary.beta1.R;

import java.util.Calendar;

import kotlin.Pair;
import app.dornera.ui.IndividualRelationshipRecord;
import androidx.compose.runtime.MutableState;
import app.util2.TreatmentFormatter;
import app.sync4.MainViewModel;

final class MNSummmaryKt$MNSummary$2$observer$1 implements LifecycleEventObserver {
    public final MainViewModel $viewModel;
    public final MutableState<Pair<String, String>> $selectedSeasonState;
    public final MutableState<String> $seasonStatusState;
    public final MutableState<String> $seasonStatusStateTwo;

    public MNSummmaryKt$MNSummary$2$observer$1(MutableState<Pair<String, String>> mutableState, MutableState<String> mutableState2, MutableState<String> mutableState3, MainViewModel mainViewModel) {
        this.$viewModel = mainViewModel;
        this.$selectedSeasonState = mutableState;
        this.$seasonStatusState = mutableState2;
        this.$seasonStatusStateTwo = mutableState3;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            MainViewModel vm = this.$viewModel;
            boolean isEmpty = vm.getCompletedState().getValue().isEmpty();
            if (!isEmpty) {
                // The selected index must point inside completedState; a null farmAspireId is
                // passed as "".
                IndividualRelationshipRecord currentItem = vm.getCompletedState().getValue().get(vm.getSelectedIndex().getValue());
                String farmAspireId = currentItem.farmAspireId;
                this.$selectedSeasonState.setValue(TreatmentFormatter.seasonRanges(farmAspireId == null ? "" : farmAspireId));
                // The pair is read back from the state just written, so the reload and both labels
                // use the same ranges.
                vm.resetAndLoad(this.$selectedSeasonState.getValue());
                Pair<Boolean, Boolean> sessionCheck = vm.checkSeasonRange();
                if (sessionCheck.getFirst()) {
                    String firstSeason = this.$selectedSeasonState.getValue().getFirst();
                    vm.updateSeasonStatus(this.$seasonStatusState, firstSeason);
                } else {
                    this.$seasonStatusState.setValue("Submitted");
                }
                if (sessionCheck.getSecond()) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    boolean isFdrSeason = MainApplication.Companion.getAppContext().getResources().getBoolean(R.bool.is_fdr_season);
                    // Outside the FDR season, the second season counts as submitted up to the 2023 cut-off
                    boolean closed = month >= 6 ? !isFdrSeason && year - 1 <= 2023 : !isFdrSeason && year - 2 <= 2023;
                    if (!closed) {
                        String secondSeason = this.$selectedSeasonState.getValue().getSecond();
                        vm.updateSeasonStatus(this.$seasonStatusStateTwo, secondSeason);
                        // Returning skips the "Submitted" write below. That write runs both when
                        // the second range check fails and when the season is closed.
                        return;
                    }
                }
                this.$seasonStatusStateTwo.setValue("Submitted");
            }
        }
    }
}
