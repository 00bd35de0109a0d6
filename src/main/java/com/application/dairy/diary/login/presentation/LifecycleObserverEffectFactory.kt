package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.application.dairy.diary.dornera.presentation.LifecycleObserverDisposable

class LifecycleObserverEffectFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        // Each branch adds one observer and returns a LifecycleObserverDisposable holding that
        // same reference.
        return when (kind) {
            0 -> {
                // Each branch reads its observer once into a local, so the instance added and the
                // one handed on are the same.
                val observer = DorneRaComposibleObserver5
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(lifecycleOwner, observer, 19)
            }
            1 -> {
                val observer = NonRvmComposibleObserver5
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(lifecycleOwner, observer, 21)
            }
            2 -> {
                val observer = ReturntoVatComposablejObserver1
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(lifecycleOwner, observer, 22)
            }
            3 -> {
                val observer = TimelineComposableObserver1
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(lifecycleOwner, observer, 23)
            }
            else -> {
                val observer = ToDoScreenComposableObserver1
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(lifecycleOwner, observer, 24)
            }
        }
    }
}
