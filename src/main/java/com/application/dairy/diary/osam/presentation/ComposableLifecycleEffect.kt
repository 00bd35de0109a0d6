/*
 * Disposable-effect body that builds a fresh observer from the view model and the three strings on
 * every run. It registers that observer on the given lifecycle and returns an ObserverRemovalTask
 * holding the same lifecycle and observer.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import com.application.dairy.diary.login.presentation.ObserverRemovalTask
import app.sync4.MainViewModel

class ComposableLifecycleEffect(val lifecycle: Lifecycle,val viewModel:MainViewModel,val text1:String,val text2:String,val text3:String): (DisposableEffectScope) -> ObserverRemovalTask {
    override fun invoke(it: DisposableEffectScope): ObserverRemovalTask {
        val observer = `OSAMComposableKt$OSAMComposable$3$observer$1`(viewModel,text1,text2,text3)
        lifecycle.addObserver(observer)
        return ObserverRemovalTask(lifecycle, observer, 5)
    }
}
