/*
 * Wraps one o1_2 for uses chosen by kind: kind 0 compares its argument with the state, other kinds
 * build a p1_2 from it.
 */
package adapters

import k0.n0_2
import androidx.compose.runtime.DisposableEffectScope
import v.o1_2
import v.p1_2

class EffectLambda(val mutableState: o1_2, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Returns a Boolean, true when p1 is not equal to d().
            0 -> p1 != mutableState.d()
            1 -> invoke(p1 as DisposableEffectScope) as n0_2
            else -> invoke(p1 as DisposableEffectScope) as n0_2
        }
    }

    operator fun invoke(disposableEffectScope: DisposableEffectScope): n0_2 {
        return when (kind) {
            1 -> p1_2(mutableState, 0)
            else -> p1_2(mutableState, 1)
        }
    }
}
