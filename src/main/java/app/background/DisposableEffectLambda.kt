/*
 * A one-argument function object that, given a DisposableEffectScope, returns a k0.n0_2 built by
 * q0_2 from the held state, the interaction source and a variant code; invoke casts its argument
 * and delegates to createEffect.
 */
package app.background

import kotlin.jvm.internal.Lambda
import app.background.q0_2

/**
 * Disposable effect body; [variant] is handed to the created result.
 */
class DisposableEffectLambda(
    @JvmField val state: k0.a1_2<Any?>,
    @JvmField val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    @JvmField val variant: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun createEffect(scope: androidx.compose.runtime.DisposableEffectScope): k0.n0_2 {
        // Variants 0, 1 and 2 pass through unchanged, and any other value maps to 3; for example,
        // variant 7 or -1 both yield code 3.
        return when (variant) {
            0 -> q0_2(state, interactionSource, 0)
            1 -> q0_2(state, interactionSource, 1)
            2 -> q0_2(state, interactionSource, 2)
            else -> q0_2(state, interactionSource, 3)
        }
    }

    override fun invoke(p1: Any?): Any? {
        return createEffect(p1 as androidx.compose.runtime.DisposableEffectScope)
    }
}
