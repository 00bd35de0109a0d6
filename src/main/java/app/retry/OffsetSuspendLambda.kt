/*
 * Coroutine body that passes source and an offset built from pointerChange.c to action once, then
 * completes. As in the other suspend lambdas here, invoke clones the body through create and runs
 * invokeSuspend. label 1 marks that action has already started, so a resume does not call it
 * again.
 */
package app.retry

/** Calls [action] with [source] and the position of [pointerChange]. */
class OffsetSuspendLambda(
    val action: oq.f_2,
    val source: c1_2,
    val pointerChange: k1.q_2,
    completion: gq.d_2<Any?>?
) :
    iq.h_2(2, completion), oq.e_2 {
    var label = 0

    override fun create(value: Any?, completion: gq.d_2<Any?>): gq.d_2<Any?> =
        OffsetSuspendLambda(action, source, pointerChange, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as kotlinx.coroutines.b0_2, p2 as gq.d_2<Any?>) as OffsetSuspendLambda).invokeSuspend(Result.success(cq.n_2.a))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspendedMarker = hq.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                eg.a_2.A0(result)
                // The offset is read at first run from the captured pointerChange and then passed
                // as action's second argument.
                val offset = z0.c_2(pointerChange.c)
                label = 1
                if (action.invoke(source, offset, this) === coroutineSuspendedMarker) return coroutineSuspendedMarker
            }

            1 -> eg.a_2.A0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return cq.n_2.a
    }
}
