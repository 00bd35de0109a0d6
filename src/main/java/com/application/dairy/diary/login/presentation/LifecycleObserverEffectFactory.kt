package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.application.dairy.diary.dornera.presentation.LifecycleObserverDisposable
import com.application.dairy.diary.login.presentation.`AnimalComposableKt$DorneRaComposible$5$observer$1` as DorneRaComposibleObserver5
import com.application.dairy.diary.login.presentation.`NonRvmComposableKt$NonRvmComposible$5$observer$1` as NonRvmComposibleObserver5
import com.application.dairy.diary.login.presentation.`ReturntoVatComposablejKt$ReturntoVatComposablej$1$observer$1` as ReturntoVatComposablejObserver1
import com.application.dairy.diary.login.presentation.`TimelineComposableKt$TimelineComposable$1$observer$1` as TimelineComposableObserver1
import com.application.dairy.diary.login.presentation.`ToDoScreenComposableKt$ToDoScreenComposable$1$observer$1` as ToDoScreenComposableObserver1

/**
 * The owner's lifecycle is read on each invoke rather than captured once, so the observer goes to
 * whatever lifecycle the owner exposes at that moment.
 */
class LifecycleObserverEffectFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Registration happens as soon as the effect runs; a Lifecycle that is already past its
     * initial state sends the catch-up events to the new observer in order.
     */
    override operator fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            0 -> {
                // INSTANCE is a shared singleton, so every effect with kind 0 adds the same
                // object, and Lifecycle's addObserver ignores an observer that is already
                // registered.
                val observer = DorneRaComposibleObserver5.INSTANCE
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(lifecycleOwner, observer, 19)
            }
            1 -> {
                val observer = NonRvmComposibleObserver5.INSTANCE
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(lifecycleOwner, observer, 21)
            }
            2 -> {
                val observer = ReturntoVatComposablejObserver1.INSTANCE
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(lifecycleOwner, observer, 22)
            }
            3 -> {
                val observer = TimelineComposableObserver1.INSTANCE
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(lifecycleOwner, observer, 23)
            }
            else -> {
                val observer = ToDoScreenComposableObserver1.INSTANCE
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(lifecycleOwner, observer, 24)
            }
        }
    }
}
