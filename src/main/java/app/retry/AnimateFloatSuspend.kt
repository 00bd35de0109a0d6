/*
 * Coroutine body that runs one animation call from 0f toward targetValue and finishes once that
 * call returns. invoke builds a fresh copy through create, which stores its first argument, and
 * then starts invokeSuspend on that copy. label records that the animation has already started, so
 * a resume after suspension goes straight to completion instead of animating again.
 */
package app.retry

import i1.JsonFields

/** Animates from 0 to [targetValue], passing each frame to [MultiLambda] kind 1 with [valueRef]. */
class AnimateFloatSuspend(
    val targetValue: Float,
    val animation: v.m_2,
    val valueRef: kotlin.jvm.internal.w_2,
    completion: gq.d_2<Any?>?
) : iq.h_2(2, completion), oq.e_2 {
    var label = 0
    /**
     * First argument given to invoke and kept by create; it is read as k1_2 on the first run.
     */
    var value: Any? = null

    override fun create(value: Any?, completion: gq.d_2<Any?>): gq.d_2<Any?> {
        val e = AnimateFloatSuspend(targetValue, animation, valueRef, completion)
        e.value = value
        return e
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as k1_2, p2 as gq.d_2<Any?>) as AnimateFloatSuspend).invokeSuspend(Result.success(cq.n_2.a))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspendedMarker = hq.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                eg.a_2.A0(result)
                val e = value as k1_2
                // The label must be set before the call so that a resume after suspension enters
                // branch 1 rather than starting a second animation.
                label = 1
                if (JsonFields.animate(0.0f, targetValue, 0.0f, animation, MultiComposeLambda(1, valueRef, e), this) === coroutineSuspendedMarker) {
                    return coroutineSuspendedMarker
                }
            }
            1 -> eg.a_2.A0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return cq.n_2.a
    }
}
