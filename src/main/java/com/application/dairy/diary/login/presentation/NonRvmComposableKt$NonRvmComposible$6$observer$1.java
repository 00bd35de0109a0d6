/*
 * On each ON_RESUME, reloads the screen data for a date range, refreshes the view model, and may
 * open a record keyed by the start date. The date strings and ordering clause are captured at
 * construction and reused unchanged on every resume.
 */
package com.application.dairy.diary.login.presentation;

import java.util.Collection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sync4.DiaryViewModel;

final class NonRvmComposableKt$NonRvmComposible$6$observer$1 implements LifecycleEventObserver {
    public final String $endDate;
    public final String $orderByClause;
    public final String $startDate;
    public final DiaryViewModel $viewModel;

    public NonRvmComposableKt$NonRvmComposible$6$observer$1(DiaryViewModel diaryViewModel, String str, String str2, String str3) {
        this.$viewModel = diaryViewModel;
        this.$startDate = str;
        this.$endDate = str2;
        this.$orderByClause = str3;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            String str = this.$orderByClause;
            DiaryViewModel diaryViewModel = this.$viewModel;
            // The range, the order clause, true and the "DNon-RVM" type go to loadScreen before
            // refresh is called, and both run before the record check.
            diaryViewModel.loadScreen(this.$startDate, this.$endDate, true, str, "DNon-RVM");
            this.$viewModel.refresh();
            String str2 = this.$startDate;
            boolean z;
            if (str2 != null && str2.length() > 0) {
                z = true;
            } else {
                z = false;
            }
            // A non-empty startDate alone is enough here, and endDate is not checked. With an
            // empty startDate, selection applies only when items is non-null and non-empty.
            if (z) {
                // The start date is passed even though it is the only value checked, and
                // openRecord is always called with this same argument.
                this.$viewModel.openRecord(this.$startDate);
            } else {
                Collection entries = this.$viewModel.items;
                if (entries != null && !entries.isEmpty()) {
                    this.$viewModel.openRecord(this.$startDate);
                }
            }
        }
    }
}
