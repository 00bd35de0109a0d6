/*
 * A coroutine body that keeps visibleState in step with whether the transition is at or heading to
 * Visible. That test comes from DurationCalculator variant 0. create builds a fresh instance for
 * each run, and invoke creates one and starts it. invokeSuspend is a two-state machine: label 0
 * starts collecting, and label 1 resumes after collection ends.
 */
package adapters

import helpers.Helpers
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import transition.AnimatedTransition

class StateCollector(
    @JvmField val transition: AnimatedTransition,
    @JvmField val visibleState: k0.a1_2<*>,
    completion: gq.d_2<Any?>
) : iq.h_2(2, completion), oq.e_2 {

    /**
     * 0 means not yet started and 1 means waiting for collection. Any other value is rejected.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: gq.d_2<Any?>): gq.d_2<Any?> {
        return StateCollector(transition, visibleState, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as kotlinx.coroutines.b0_2, completion as gq.d_2<Any?>) as StateCollector)
            .invokeSuspend(Result.success(cq.n_2.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = hq.a_2.COROUTINE_SUSPENDED
        val label = this.label
        // On resume, throwOnFailure rethrows a failed result before the unit result is returned.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Helpers.throwOnFailure(result)
        } else {
            Helpers.throwOnFailure(result)
            // The visibility test is passed to com.bumptech.glide.e_2.h0, and the result is
            // collected into visibleState by StateUpdateCollector.
            val flow = com.bumptech.glide.e_2.h0(DurationCalculator(transition, 0))
            val collector = StateUpdateCollector(visibleState, 0)
            // The label is set before starting collection, so a resume after suspension lands in
            // the label-1 branch instead of starting again.
            this.label = 1
            if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return cq.n_2.a
    }
}
