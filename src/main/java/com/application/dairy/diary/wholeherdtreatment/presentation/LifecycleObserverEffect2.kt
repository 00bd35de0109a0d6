/*
 * Disposable-effect body that registers one of five observer singletons on the given owner's
 * lifecycle. It returns a LifecycleObserverRemover built from that owner, the same observer and an
 * integer code. The branch passed at construction fixes both the observer and the code, so a given
 * instance always registers the same object. Compose runs invoke when the effect enters
 * composition and keeps the returned result for disposal.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.application.dairy.diary.entry.presentation.LifecycleObserverRemover
import com.application.dairy.diary.wholeherdtreatment.presentation.`EnduseComposableKt$EndUseComposable$1$observer$1` as EndUseObserver
import com.application.dairy.diary.wholeherdtreatment.presentation.`StartForuseComposableKt$StartForuseComposable$1$observer$1` as StartForuseObserver
import com.application.dairy.diary.wholeherdtreatment.presentation.`StepOneReasonKt$StepReason$1$observer$1` as StepReasonObserver
import com.application.dairy.diary.wholeherdtreatment.presentation.`StepOneReasonKt$StepReason$2$observer$1` as StepReasonObserver2
import com.application.dairy.diary.wholeherdtreatment.presentation.`WHTComposableKt$WHTComposible$6$observer$1` as WHTComposibleObserver

internal class LifecycleObserverEffect2(
    private val lifecycleOwner: LifecycleOwner,
    private val branch: Int,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Branches 0 to 3 each pick their own observer; every other value, negative ones included,
        // falls to the WHTComposible observer.
        val observer = when (branch) {
            0 -> EndUseObserver.INSTANCE
            1 -> StartForuseObserver.INSTANCE
            2 -> StepReasonObserver.INSTANCE
            3 -> StepReasonObserver2.INSTANCE
            else -> WHTComposibleObserver.INSTANCE
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The code is 11 plus branch for 0..3 and 15 otherwise: branch 2 gives 13 and branch 7
        // gives 15. The remover receives the exact observer just added.
        return LifecycleObserverRemover(lifecycleOwner, observer, if (branch in 0..3) 11 + branch else 15)
    }
}
