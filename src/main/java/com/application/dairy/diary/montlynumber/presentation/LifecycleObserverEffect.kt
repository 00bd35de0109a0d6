/*
 * Registers a lifecycle observer each time the DisposableEffect runs. It builds an observer from
 * the index, state, host and view model, adds it to the owner's lifecycle, and returns a
 * LifecycleObserverDisposable holding that same owner and observer.
 */
package com.application.dairy.diary.montlynumber.presentation

import androidx.lifecycle.LifecycleOwner
import com.application.dairy.diary.dornera.presentation.LifecycleObserverDisposable
import app.sync4.MainViewModel

class LifecycleObserverEffect(
    val owner: LifecycleOwner,
    val viewModel: MainViewModel,
    val index: Int,
    val state: k0.a1_2<String>,
    val host: app.widget.ContextWidget,
) : (androidx.compose.runtime.DisposableEffectScope) -> Any {

  override fun invoke(p1: androidx.compose.runtime.DisposableEffectScope): Any {
    val observer = `MNOverviewKt$MNOverview$1$observer$1`(index, state, host, viewModel)
    // Each effect start adds a new observer object.
    owner.lifecycle.addObserver(observer)
    return LifecycleObserverDisposable(owner, observer, 25)
  }
}
