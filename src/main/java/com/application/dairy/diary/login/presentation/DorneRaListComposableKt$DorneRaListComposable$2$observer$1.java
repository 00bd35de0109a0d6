/*
 * On each ON_RESUME, asks the view model to load entries by type, and the captured flag picks
 * which type string is used.
 */
package com.application.dairy.diary.login.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sync4.DiaryViewModel;

final class DorneRaListComposableKt$DorneRaListComposable$2$observer$1 implements LifecycleEventObserver {
    public final DiaryViewModel $viewModel;
    /**
     * When true, the load uses the parenthesised list of quoted type names instead of "General".
     */
    public final boolean $withdrawDatesFilter;

    public DorneRaListComposableKt$DorneRaListComposable$2$observer$1(boolean z, DiaryViewModel diaryViewModel) {
        this.$withdrawDatesFilter = z;
        this.$viewModel = diaryViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (this.$withdrawDatesFilter) {
                DiaryViewModel diaryViewModel = this.$viewModel;
                diaryViewModel.loadByType("('Drench','Dry Cow Treatment','Vaccine','WHT')");
                // The return keeps the "General" load from also running after the filtered load.
                return;
            }
            DiaryViewModel diaryViewModel2 = this.$viewModel;
            diaryViewModel2.loadByType("General");
        }
    }
}
