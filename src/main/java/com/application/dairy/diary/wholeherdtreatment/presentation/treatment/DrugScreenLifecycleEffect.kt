/*
 * Disposable-effect body for the add-drug screen: it registers a shared lifecycle observer on the
 * owner's lifecycle and returns a remover for that observer. The kind given at construction picks
 * the observer. Kind 0 uses the INSTANCE of AddDrugScreenObserver7 and passes 16 to the remover.
 * Any other kind uses AddDrugScreenObserver8 and passes 17. invoke only forwards to createEffect,
 * so both entry points behave the same.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.application.dairy.diary.entry.presentation.LifecycleObserverRemover
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.`AddDrugScreenKt$AddDrugScreen$7$observer$1` as AddDrugScreenObserver7
import com.application.dairy.diary.wholeherdtreatment.presentation.treatment.`AddDrugScreenKt$AddDrugScreen$8$observer$1` as AddDrugScreenObserver8

/**
 * Registers one of the two add-drug screen lifecycle observers on [lifecycleOwner], chosen by
 * [kind], and returns the disposal result for it.
 */
internal class DrugScreenLifecycleEffect(
    private val kind: Int,
    private val lifecycleOwner: LifecycleOwner,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /** Registers the chosen add-drug screen lifecycle observer. */
    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                // A single INSTANCE is reused, so every effect of this kind adds the same observer
                // object to its lifecycle.
                val observer = AddDrugScreenObserver7.INSTANCE
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverRemover(lifecycleOwner, observer, 16)
            }
            else -> {
                val observer = AddDrugScreenObserver8.INSTANCE
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverRemover(lifecycleOwner, observer, 17)
            }
        }
    }

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = createEffect(scope)
}
