/*
 * On dispose, marks the screen as no longer resumed, empties the view model's loaded and displayed
 * item lists, and last unregisters the observer from the owner's lifecycle.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import app.sync4.DiaryViewModel

class LifecycleObserverDisposable(
    private val isScreenResumed: Ref.BooleanRef,
    private val viewModel: DiaryViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        isScreenResumed.element = false
        viewModel.loadedItems.clear()
        viewModel.displayedItems.value = ArrayList()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
