/*
 * Reloads treatment data and history each time the observed lifecycle reaches ON_RESUME. It then
 * publishes the current treatments as history and may apply a selection. The three where-clause
 * strings and the history state are captured at construction.
 */
package com.application.dairy.diary.login.presentation;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.treatment2.TreatmentCalculator;
import androidx.compose.runtime.MutableState;
import app.sync4.DiaryViewModel;

final class AnimalComposableKt$DorneRaComposible$6$observer$1 implements LifecycleEventObserver {
    public final DiaryViewModel $viewModel;
    public final String $whereClause;
    public final String $whereClause2;
    public final String $whereClause3;
    public final MutableState $animalTreatmentsHistory$delegate;

    public AnimalComposableKt$DorneRaComposible$6$observer$1(DiaryViewModel diaryViewModel, String str, String str2, String str3, MutableState mutableState) {
        this.$viewModel = diaryViewModel;
        this.$whereClause = str;
        this.$whereClause2 = str2;
        this.$whereClause3 = str3;
        this.$animalTreatmentsHistory$delegate = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Loads treatments with all three clauses and the "DGeneral" type, then reloads.
            // History is loaded with the view model's own historyFilter and the second and third
            // clauses.
            DiaryViewModel.loadTreatments(this.$viewModel, this.$whereClause, this.$whereClause2, this.$whereClause3, "DGeneral");
            this.$viewModel.reload();
            this.$viewModel.loadHistory(this.$viewModel.historyFilter, this.$whereClause2, this.$whereClause3);
            List value = (List) this.$viewModel.animalTreatments.getValue();
            // Reads animalTreatments as it stands right after these calls and stores the converted
            // history in the state.
            this.$animalTreatmentsHistory$delegate.setValue(TreatmentCalculator.toHistory(value));
            String str = this.$whereClause;
            boolean z;
            if (str != null && str.length() > 0) {
                z = true;
            } else {
                z = false;
            }
            // The selection is applied when both the first and second clauses are non-empty.
            // Otherwise it is applied only when entries is non-null and non-empty, which can still
            // pass an empty first clause.
            if (z && this.$whereClause2 != null && this.$whereClause2.length() > 0) {
                this.$viewModel.applySelection(this.$whereClause);
            } else {
                Collection entries = this.$viewModel.entries;
                if (entries != null && !entries.isEmpty()) {
                    this.$viewModel.applySelection(this.$whereClause);
                }
            }
        }
    }
}
