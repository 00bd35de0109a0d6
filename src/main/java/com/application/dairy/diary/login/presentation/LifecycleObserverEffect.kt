/*
 * Serves as a DisposableEffect body. Each run builds a new observer from the refresh flag and the
 * view model, then registers it on the owner's lifecycle. It returns a LifecycleObserverDisposable
 * that holds the same owner and that observer, so the registration and its result stay paired.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.application.dairy.diary.dornera.presentation.LifecycleObserverDisposable
import app.sync4.DiaryViewModel
import com.application.dairy.diary.login.presentation.`DorneRaListComposableKt$DorneRaListComposable$2$observer$1` as DorneRaListComposableObserver

internal class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val refreshOnResume: Boolean,
    private val viewModel: DiaryViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = DorneRaListComposableObserver(
            refreshOnResume,
            viewModel,
        )
        // The observer is created inside invoke, so every effect run registers a separate
        // instance, not a shared one.
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer, 20)
    }
}
