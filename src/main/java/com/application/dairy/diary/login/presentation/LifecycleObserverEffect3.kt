/*
 * DisposableEffect body that picks one of two lifecycle observer types by variant, builds it
 * around the shared Lifecycle.Event state holder and registers it on the lifecycle. It then
 * returns a removal task for that same observer. Variant 0 uses the AnimalComposable observer, and
 * any other value uses the NonRvm one, so callers must pass 0 to get the former.
 */
package com.application.dairy.diary.login.presentation

import androidx.lifecycle.p_2
import k0.a1_2
import k0.n0_2
import androidx.compose.runtime.DisposableEffectScope

class LifecycleObserverEffect3(
    private val lifecycle: p_2,
    private val showDialog: a1_2<androidx.lifecycle.Lifecycle.Event>,
    private val variant: Int
) : Function1<DisposableEffectScope, n0_2> {
    override fun invoke(p1: DisposableEffectScope): n0_2 {
        when (variant) {
            0 -> {
                val rvmObserver: RvmTreatmentActionsLifecycleObserver =
                    RvmTreatmentActionsLifecycleObserver(showDialog)
                lifecycle.a(rvmObserver)
                // The removal task gets the observer just added, tagged with 1, and the other
                // branch passes 3, so disposal always targets the instance registered in the same
                // call.
                return ObserverRemovalTask(lifecycle, rvmObserver, 1)
            }

            else -> {
                val nonRvmObserver: NonRVMTreatmentActionsLifecycleObserver =
                    NonRVMTreatmentActionsLifecycleObserver(showDialog)
                lifecycle.a(nonRvmObserver)
                return ObserverRemovalTask(lifecycle, nonRvmObserver, 3)
            }
        }
    }
}

/**
 * These private aliases give short names to the backtick-named observer classes, and they can be
 * used only within this file.
 */
private typealias RvmTreatmentActionsLifecycleObserver = `AnimalComposableKt$DorneRaComposible$7$observer$1`
private typealias NonRVMTreatmentActionsLifecycleObserver = `NonRvmComposableKt$NonRvmComposible$7$observer$1`
