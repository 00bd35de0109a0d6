/*
 * Disposable effect that builds an observer from the view model and three texts, adds it to the
 * given Lifecycle, and returns an ObserverRemovalTask that holds the lifecycle, that observer and
 * kind 2.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import app.sync4.DiaryViewModel
import com.application.dairy.diary.login.presentation.`NonRvmComposableKt$NonRvmComposible$6$observer$1` as NonRvmComposibleObserver6

class LifecycleObserverEffect2(
    private val lifecycleOwner: Lifecycle,
    private val viewModel: DiaryViewModel,
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String
) : (DisposableEffectScope) -> DisposableEffectResult {
    override operator fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        // A new observer is built on every run of the effect, so each run adds its own instance.
        val observer = NonRvmComposibleObserver6(viewModel, firstText, secondText, thirdText)
        lifecycleOwner.addObserver(observer)
        // Compose calls dispose on this result when the effect leaves composition or restarts, and
        // the lifecycle and observer are passed on for that step.
        return ObserverRemovalTask(lifecycleOwner, observer, 2)
    }
}
