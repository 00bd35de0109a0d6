/*
 * Starts a reload of custom product data each time the observed lifecycle resumes. On ON_RESUME it
 * reads the externalGuid of the view model's current product and builds a CustomProductLoader from
 * a new empty list state, the view model and that GUID. It passes the loader to vl.x_2.x together
 * with the view model's scope. Every other lifecycle event does nothing.
 */
package com.application.dairy.diary.customproduct;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.melvomex.AgriculturalProduct;
import app.chat.AbstractPrefsHelper;
import app.constants.EnumNameMapper;
import app.sync4.CustomProductLoader;
import app.sync4.DiaryViewModel;

import kotlinx.coroutines.k0_2;

final class AddCustomProductSummaryKt$AddCustomProductSummary$1$observer$1 implements LifecycleEventObserver {
    public final DiaryViewModel $viewModel;

    public AddCustomProductSummaryKt$AddCustomProductSummary$1$observer$1(DiaryViewModel diaryViewModel) {
        this.$viewModel = diaryViewModel;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            DiaryViewModel diaryViewModel = this.$viewModel;
            // The GUID is read at resume time, so a product changed while the screen was paused is
            // the one that gets loaded.
            String guidCode = ((AgriculturalProduct) diaryViewModel.productState.getValue()).externalGuid;
            ParcelableSnapshotMutableState stateOf = EnumNameMapper.createEmptyListState();
            vl.x_2.x(AbstractPrefsHelper.getViewModelScope(diaryViewModel), k0_2.b, 0, new CustomProductLoader(stateOf, diaryViewModel, guidCode, null), 2);
        }
    }
}
