/*
 * Disposable-effect body that ties a WhtObserver to a lifecycle for as long as the effect lasts.
 * Each invocation builds a fresh observer from the view model, search text, id, position and
 * checked state, and registers it on the lifecycle. It then returns an ObserverRemovalTask built
 * from that same lifecycle and observer instance.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.application.dairy.diary.login.presentation.ObserverRemovalTask
import app.sync4.MainViewModel

/** Registers the WHT observer on [lifecycle] and returns the matching disposal result. */
internal class WhtLifecycleEffect(
    private val lifecycle: Lifecycle,
    private val viewModel: MainViewModel,
    private val searchString: String,
    private val id: String,
    private val position: String,
    private val checkedState: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = WhtObserver(viewModel, searchString, id, position, checkedState)
        lifecycle.addObserver(observer)
        // The removal task gets the exact observer added above; the 8 is passed through unchanged.
        return ObserverRemovalTask(lifecycle, observer, 8)
    }
}
