/*
 * Serves as a DisposableEffect body. Each run builds a new observer from the view model and
 * registers it on the owner's lifecycle. It then returns a LifecycleObserverDisposable that
 * receives the owner, that same observer and the value 17.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.sync4.MainViewModel
import com.application.dairy.diary.dornera.presentation.LifecycleObserverDisposable
import com.application.dairy.diary.customproduct.`AddCustomProductSummaryKt$AddCustomProductSummary$1$observer$1` as AddCustomProductSummaryObserver

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: MainViewModel
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = AddCustomProductSummaryObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer, 17)
    }
}
