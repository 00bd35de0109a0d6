/*
 * Binds one n2_2 to a behaviour picked by kind and run each time the function is applied. Kinds 0
 * and 1 write the state's number as a Float into field f of an e0_2, kinds 3 and 4 call a function
 * held in the state, kind 5 calls g_2.E with values taken from its argument, k7 and the state, and
 * the rest return objects built from the state. Branches that return nothing yield Unit.
 */
package adapters

import app.ui.settings.e0_2
import app.ui.settings.s_2
import c1.g_2
import app.lambdas.b_2
import app.diary.tabs.k7
import k0.n2_2
import s1.h_2
import v.r1_2
import app.background.a2_2
import app.background.x1_2
import z0.c_2

class StateBoundLambda(val mutableState: n2_2<*>, val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (p1 as e0_2).f = (mutableState.getValue() as Number).toFloat()
            1 -> {
                // c0_2.a is read but not otherwise used here.
                val spec: r1_2 = c0_2.a
                (p1 as e0_2).f = (mutableState.getValue() as Number).toFloat()
            }
            2 -> (p1 as h_2).i(a2_2.a, x1_2(mutableState, 0))
            // The stored function must return a Float; any other result type makes the cast throw.
            3 -> return (mutableState.getValue() as Function1<Any?, Any?>).invoke(
                (p1 as Number).toFloat()
            ) as Float
            4 -> (mutableState.getValue() as Function1<Any?, Unit>).invoke(c_2((p1 as c_2).a))
            5 -> {
                val drawScope = p1 as g_2
                val color = (mutableState.getValue() as s_2).a
                val lineLength = drawScope.y(k7.a)
                val lineWidth = drawScope.y(k7.b)
                // The first ak.c_2.q gets halfWidth and the second lineLength minus halfWidth,
                // e.g. width 4 and length 20 give 2 and 18.
                val halfWidth = lineWidth / 2
                g_2.E(
                    drawScope,
                    color,
                    ak.c_2.q(halfWidth, c_2.d(drawScope.Q())),
                    ak.c_2.q(lineLength - halfWidth, c_2.d(drawScope.Q())),
                    lineWidth,
                    1,
                    480
                )
            }
            6 -> return g2.g_2(
                kotlinx.coroutines.c0_2.p(
                    com.bumptech.glide.f_2.G0((mutableState.getValue() as Number).toFloat()),
                    0
                )
            )
            else -> return b_2(mutableState, 9)
        }
        return Unit
    }
}
