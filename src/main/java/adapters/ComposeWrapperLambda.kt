/*
 * Stores the arguments of one of two composable calls and repeats that call when invoked with a
 * composer. Each constructor fixes kind: the transition constructor sets 0 so render sends the
 * fields to g1_2.g, and the controller constructor sets 1 so render sends them to e_2.k. In both
 * cases changedFlags is forwarded with bit 0 set and defaultFlags unchanged, and the changed value
 * given to invoke never reaches either callee.
 */
package adapters

import e0.g1_2
import kotlin.jvm.internal.Lambda
import v.o1_2

/**
 * Recomposition lambdas for composables, dispatched by [kind].
 */
class ComposeWrapperLambda : Lambda<Any?>, oq.e_2 {
    /**
     * 0 selects g1_2.g; 1, and any other value, selects e_2.k.
     */
    val kind: Int
    val firstArg: Any?
    val secondArg: Any?
    val modifier: v0.l_2
    val thirdArg: Any?
    val callback: oq.c_2
    /**
     * Forwarded with bit 0 forced on, so 6 becomes 7 and 7 stays 7.
     */
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        controller: i4.z_2,
        startRoute: String,
        modifier: v0.l_2,
        route: String?,
        callback: oq.c_2,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        kind = 1
        firstArg = controller
        secondArg = startRoute
        this.modifier = modifier
        // route may be null and is passed to e_2.k as String?.
        thirdArg = route
        this.callback = callback
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        transition: o1_2,
        modifier: v0.l_2,
        animationSpec: v.a0_2,
        callback: oq.c_2,
        content: oq.f_2,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        // The spec is stored in secondArg and the content in thirdArg, the positions the kind 0
        // branch casts them from.
        kind = 0
        firstArg = transition
        this.modifier = modifier
        secondArg = animationSpec
        this.callback = callback
        thirdArg = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    fun render(composer: k0.i_2, changed: Int) {
        when (kind) {
            0 -> {
                g1_2.g(
                    firstArg as o1_2, modifier, secondArg as v.a0_2, callback, thirdArg as oq.f_2, composer,
                    changedFlags or 1, defaultFlags
                )
                return
            }
            else -> {
                com.bumptech.glide.e_2.k(
                    firstArg as i4.z_2, secondArg as String, modifier, thirdArg as String?, callback, composer,
                    changedFlags or 1, defaultFlags
                )
                return
            }
        }
    }

    /**
     * Both branches call render the same way and return cq.n_2.a.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = cq.n_2.a
        when (kind) {
            0 -> {
                render(composer as k0.i_2, (changed as Number).toInt())
                return unit
            }
            else -> {
                render(composer as k0.i_2, (changed as Number).toInt())
                return unit
            }
        }
    }
}
