/*
 * Coroutine body that makes a single suspending call on source and then completes. label moves
 * from 0 to 1 before the call, so a resume after suspension only checks the result and returns;
 * any other label means resume came before invoke, and it throws.
 */
package app.retry

/** Suspends on [source] once and completes. */
class DispatchSuspendLambda(val source: c1_2, completion: gq.d_2<Any?>?) :
    iq.h_2(2, completion), oq.e_2 {
    var label = 0

    /**
     * create ignores value and carries over only source.
     */
    override fun create(value: Any?, completion: gq.d_2<Any?>): gq.d_2<Any?> = DispatchSuspendLambda(source, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as kotlinx.coroutines.b0_2, p2 as gq.d_2<Any?>) as DispatchSuspendLambda).invokeSuspend(Result.success(cq.n_2.a))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspendedMarker = hq.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                eg.a_2.A0(result)
                label = 1
                if (source.a(this) === coroutineSuspendedMarker) return coroutineSuspendedMarker
            }

            1 -> eg.a_2.A0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return cq.n_2.a
    }
}
