/*
 * Body for a DisposableEffect. Each invoke wraps the held observerState in a new
 * TreatmentStateObserver and passes it to lifecycleOwner.a. It then returns an ObserverRemovalTask
 * built from the owner, that same observer and the constant 9, so both calls share one observer
 * instance.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.lifecycle.p_2
import com.application.dairy.diary.login.presentation.ObserverRemovalTask
import k0.a1_2
import androidx.compose.runtime.DisposableEffectScope
import com.application.dairy.diary.wholeherdtreatment.presentation.`WHTComposableKt$WHTComposible$7$observer$1` as TreatmentStateObserver

class LifecycleObserverEffect(lifecycleOwner: p_2, observerState: a1_2<Any?>) :
    Function1<DisposableEffectScope, ObserverRemovalTask> {
    private val lifecycleOwner: p_2
    private val observerState: a1_2<Any?>
    override fun invoke(`$this$DisposableEffect`: DisposableEffectScope): ObserverRemovalTask {
        val observer: TreatmentStateObserver = TreatmentStateObserver(observerState)
        lifecycleOwner.a(observer)
        return ObserverRemovalTask(lifecycleOwner, observer, 9)
    }

    init {
        this.lifecycleOwner = lifecycleOwner
        this.observerState = observerState
    }
}
