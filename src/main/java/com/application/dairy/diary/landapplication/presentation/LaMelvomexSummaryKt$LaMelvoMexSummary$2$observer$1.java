/*
 * Registered by the melvomex summary composable with the view model and the GUID it holds. The
 * load request and the analytics event both happen on each start, so returning to the screen
 * repeats them. A null GUID fails the null check on the first start, before any coroutine is
 * built.
 */
package com.application.dairy.diary.landapplication.presentation;

import android.os.Bundle;

import app.util.AppContextProvider;
import app.lifecycle.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.chat.AbstractPrefsHelper;
import app.sync4.LandApplicationDataCoroutine;
import app.sync4.MainViewModel;

/**
 * Lifecycle observer for the melvomex summary. On every ON_START it reloads the land
 * application by external GUID and logs a screen_view event.
 */
final class LaMelvomexSummaryKt$LaMelvoMexSummary$2$observer$1 implements androidx.lifecycle.LifecycleEventObserver {
    public final MainViewModel $viewModel;
    public final String $externalGuid;

    public LaMelvomexSummaryKt$LaMelvoMexSummary$2$observer$1(MainViewModel mainViewModel, String str) {
        this.$viewModel = mainViewModel;
        this.$externalGuid = str;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            MainViewModel mainViewModel = this.$viewModel;
            mainViewModel.getClass();
            String str = this.$externalGuid;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "externalGUID");
            // LandApplicationDataCoroutine gets the view model and GUID and is handed to launch on
            // the view model's scope. The analytics event below does not wait for the load.
            Intrinsics.launch(AbstractPrefsHelper.getViewModelScope(mainViewModel), kotlinx.coroutines.k0_2.b, 0, new LandApplicationDataCoroutine(mainViewModel, str, null), 2);
            // The screen_view event uses the fixed screen_name and screen_class values set here,
            // and it is logged through the application-wide context.
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "NonRVMSummaryScreen");
            bundle.putString("screen_class", "AnimalTreatmentactivity.kt");
            FirebaseAnalytics.getInstance(AppContextProvider.getContext()).logEvent("screen_view", bundle);
        }
    }
}
