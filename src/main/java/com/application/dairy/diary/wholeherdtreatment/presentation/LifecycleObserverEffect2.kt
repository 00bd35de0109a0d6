package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.application.dairy.diary.entry.presentation.LifecycleObserverRemover

internal class LifecycleObserverEffect2(
    private val lifecycleOwner: LifecycleOwner,
    private val branch: Int,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Branches 0 to 3 each pick their own observer; any other value falls back to
        // WHTComposibleObserver.
        val observer = when (branch) {
            0 -> EndUseObserver
            1 -> StartForuseObserver
            2 -> StepReasonObserver
            3 -> StepReasonObserver2
            else -> WHTComposibleObserver
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The remover gets the observer just added; its third argument is 11 + branch for 0..3
        // (branch 2 gives 13), else 15.
        return LifecycleObserverRemover(lifecycleOwner, observer, if (branch in 0..3) 11 + branch else 15)
    }
}
