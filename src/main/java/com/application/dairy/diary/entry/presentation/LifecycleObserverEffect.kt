/*
 * Disposable-effect body that, each time it runs, registers a new lifecycle observer built from
 * stateHolder and context on lifecycleOwner. It returns a LifecycleObserverDisposable holding the
 * same owner and observer so the effect scope can release it.
 */
package com.application.dairy.diary.entry.presentation

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.application.dairy.diary.dornera.presentation.LifecycleObserverDisposable
import k0.a1_2
import k0.n2_2
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Lambda

class LifecycleObserverEffect(
        val lifecycleOwner: LifecycleOwner,
        stateHolder: a1_2<Any?>,
        val context: Context
) : Lambda<Any>(1), Function1<DisposableEffectScope, Any> {
    val stateHolder: n2_2<Any?> = stateHolder
    
    override fun invoke(scope: DisposableEffectScope): Any {
        val observer = `NonRvmStepOneReasonKt$NonRvmStepOneReason$8$observer$1`(stateHolder, context)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer, 29)
    }
}
