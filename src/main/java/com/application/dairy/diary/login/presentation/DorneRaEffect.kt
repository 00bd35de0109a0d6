/*
 * DisposableEffect body that builds a lifecycle observer from the view model, the treatment and
 * animal identifiers and the dialog flag, then registers it on the lifecycle. It returns a task
 * that takes the observer off again, so each invoke adds one observer that stays until that task
 * is disposed.
 */
package com.application.dairy.diary.login.presentation

import androidx.lifecycle.p_2
import k0.a1_2
import k0.n0_2
import androidx.compose.runtime.DisposableEffectScope
import app.sync4.DiaryViewModel
import com.application.dairy.diary.login.presentation.`AnimalComposableKt$DorneRaComposible$6$observer$1` as RvmLifecycleObserver

class DorneRaEffect(
    private val lifecycle: p_2,
    private val viewModel: DiaryViewModel,
    private val treatId: String,
    private val animalId: String?,
    private val animalNumber: String?,
    private val showDialog: a1_2<Boolean>
) : Function1<DisposableEffectScope, n0_2> {
    override fun invoke(p1: DisposableEffectScope): n0_2 {
        val observer: RvmLifecycleObserver = RvmLifecycleObserver(
            viewModel,
            treatId,
            animalId,
            animalNumber,
            showDialog
        )
        lifecycle.a(observer)
        // The removal task gets the very observer added above, with the third argument 0, while
        // the effects in LifecycleObserverEffect3 pass 1 and 3.
        return ObserverRemovalTask(lifecycle, observer, 0)
    }
}
