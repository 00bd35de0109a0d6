/*
 * Wraps one of four rendering calls as a two-argument function of a composer and change flags,
 * chosen by switchId. Cases 0 to 2 call g on the captured object. Any other id invokes the
 * captured object as a three-argument function. invoke unboxes its arguments and hands them to
 * renderContent.
 */
package app.core

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.Unit

class ComposableSlotLambda(
    val capturedA: Any,
    val capturedC: Int,
    val renderContentFlags: Int,
    val switchId: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    fun renderContent(composer: k0.i_2, changed: Int) {
        // Each case casts capturedA directly, so switchId must agree with its runtime type or a
        // ClassCastException is thrown.
        when (switchId) {
            // ── case 0 ─────────────────────────────────────────────────────────────────
            0 -> {
                (capturedA as a0.v_2).g(capturedC, composer, com.bumptech.glide.e_2.l0(renderContentFlags or 1))
                return
            }

            // ── case 1 ─────────────────────────────────────────────────────────────────
            1 -> {
                (capturedA as androidx.compose.foundation.lazy.layout.a_2)
                    .g(capturedC, composer, com.bumptech.glide.e_2.l0(renderContentFlags or 1))
                return
            }

            // ── case 2 ─────────────────────────────────────────────────────────────────
            2 -> {
                (capturedA as androidx.compose.foundation.lazy.layout.d_2)
                    .g(capturedC, composer, com.bumptech.glide.e_2.l0(renderContentFlags or 1))
                return
            }

            // ── else ───────────────────────────────────────────────────────────────────
            else -> {
                // Skip when nothing changed since the last composition
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                // The flags are shifted down three bits and masked to 0x70, so 0x1F0 becomes 0x30.
                @Suppress("UNCHECKED_CAST")
                (capturedA as Function3<Any?, Any?, Any?, Any?>)
                    .invoke(capturedC, composer, (renderContentFlags shr 3) and 0x70)
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        renderContent(p1 as k0.i_2, (p2 as Number).toInt())
        return Unit
    }
}
