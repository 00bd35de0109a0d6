/*
 * Disposable-effect body that builds a NotificationComposableObserver from the view model, source
 * and four states and registers it on the lifecycle owner with a(). It returns an
 * ObserverRemovalTask made with the same owner and observer and kind 7. Each invoke makes a fresh
 * observer, and handing that exact instance to the task lets the later removal act on what was
 * added.
 */
package com.application.dairy.diary.settings

import androidx.lifecycle.p_2
import com.application.dairy.diary.login.presentation.ObserverRemovalTask
import app.settings.UserSettings as b_2
import k0.a1_2
import androidx.compose.runtime.DisposableEffectScope
import app.sync4.MainViewModel as z4_2

/**
 * Adds the notification observer to the lifecycle and returns the task that removes it.
 */
class LifecycleObserverEffect(
    val lifecycleOwner: p_2,
    val viewModel: z4_2,
    val source: String,
    val pushEnabledState: a1_2<Boolean>,
    val reminderEnabledState: a1_2<Boolean>,
    val weeklyEnabledState: a1_2<Boolean>,
    val dataState: a1_2<b_2?>,
) : Function1<DisposableEffectScope, Any> {
    override fun invoke(effectScope: DisposableEffectScope): Any {
        val notifyReSyncLifecycleObserver =
            NotificationComposableObserver(
                viewModel,
                source,
                pushEnabledState,
                reminderEnabledState,
                weeklyEnabledState,
                dataState,
            )
        val lifecycle = lifecycleOwner
        lifecycle.a(notifyReSyncLifecycleObserver)
        return ObserverRemovalTask(lifecycle, notifyReSyncLifecycleObserver, 7)
    }
}
