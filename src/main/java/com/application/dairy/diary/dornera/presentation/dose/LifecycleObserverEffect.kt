/*
 * Serves as the DisposableEffect body for three screens. By actionId it picks one shared observer
 * singleton and adds it to the owner's lifecycle, and a newly added observer receives the events
 * that bring it up to the owner's current state. It returns a LifecycleObserverDisposable built
 * from the owner, the observer and a number (14, 15 or 16), which Compose disposes when the effect
 * leaves composition or its keys change.
 */
package com.application.dairy.diary.dornera.presentation.dose

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.application.dairy.diary.dornera.presentation.LifecycleObserverDisposable

internal class LifecycleObserverEffect(
    private val actionState: LifecycleOwner,
    private val actionId: Int,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    fun createDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (actionId) {
            0 -> {
                val observer = `CompleteTreatmentComposableKt$CompleteTreatmentComposable$2$observer$1`.INSTANCE
                actionState.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(actionState, observer, 14)
            }
            1 -> {
                val observer = `GiveDoseComposableKt$GiveDoseComposable$2$observer$1`.INSTANCE
                actionState.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(actionState, observer, 15)
            }
            else -> {
                val observer = `OtherOutComeComposableKt$OtherOutComeComposable$1$observer$1`.INSTANCE
                actionState.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(actionState, observer, 16)
            }
        }
    }

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return createDisposableEffect(scope)
    }
}
