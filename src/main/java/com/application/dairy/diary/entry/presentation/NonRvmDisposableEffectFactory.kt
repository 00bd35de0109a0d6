/*
 * Supplies the body of a Compose DisposableEffect. Each call registers one fixed lifecycle
 * observer, chosen by index, on lifecycleOwner's lifecycle and returns a result that holds that
 * owner and observer. Index 0 and 1 pick the two NonRvmAddDrugScreen observers, and any other
 * index picks the NonRvmWholeReason observer.
 */
package com.application.dairy.diary.entry.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.application.dairy.diary.dornera.presentation.LifecycleObserverDisposable

class NonRvmDisposableEffectFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val index: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * As a DisposableEffect body, this runs when the effect enters composition, and the returned
     * result is disposed when it leaves.
     */
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult = createDisposableEffect(p1)

    private fun createDisposableEffect(receiver: DisposableEffectScope): DisposableEffectResult {
        when (index) {
            0 -> {
                val observer = `NonRvmAddDrugScreenKt$NonRvmAddDrugScreen$4$observer$1`.INSTANCE
                // The observer is registered before the result exists, so it is live for as long
                // as the effect stays active.
                lifecycleOwner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposable(lifecycleOwner, observer, 27)
            }
            1 -> {
                val observer = `NonRvmAddDrugScreenKt$NonRvmAddDrugScreen$5$observer$1`.INSTANCE
                lifecycleOwner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposable(lifecycleOwner, observer, 28)
            }
            else -> {
                val observer = `NonRvmWholeReasonKt$NonRvmWholeReason$1$observer$1`.INSTANCE
                lifecycleOwner.lifecycle.addObserver(observer)
                return LifecycleObserverRemover(lifecycleOwner, observer, 1)
            }
        }
    }
}
