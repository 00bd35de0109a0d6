/*
 * Lifecycle observer that reacts only to ON_RESUME. On that event it hands a new
 * RecordPageEntryTask for the captured DiaryViewModel to Intrinsics.launch, in the scope from
 * AbstractPrefsHelper.getViewModelScope, and it ignores every other event.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.chat.AbstractPrefsHelper;
import app.lifecycle.Intrinsics;
import app.sync4.DiaryViewModel;
import app.sync4.RecordPageEntryTask;

final class MHCSummeryComposableKt$MCHSummary$2$observer$1 implements LifecycleEventObserver {
    public final DiaryViewModel viewModel;

    public MHCSummeryComposableKt$MCHSummary$2$observer$1(DiaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            DiaryViewModel viewModel = this.viewModel;
            // getClass throws NullPointerException for a null viewModel before anything is
            // launched.
            viewModel.getClass();
            Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(viewModel), null, 0, new RecordPageEntryTask(viewModel, null), 3);
        }
    }
}
