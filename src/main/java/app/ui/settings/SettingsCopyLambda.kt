/*
 * Copies sixteen fields from the captured i0_2 onto the e0_2 passed in, mutating the target in
 * place and returning Unit.
 */
package app.ui.settings

import app.ui.settings.e0_2
import app.ui.settings.i0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1
import kotlin.Unit

class SettingsCopyLambda(
    val source: i0_2
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        val target = p1 as e0_2
        val source = this.source
        target.d = source.n
        target.e = source.o
        target.f = source.p
        target.g = source.q
        target.h = source.r
        target.i = source.s
        // Fields are not matched by letter: target j and k take source A and B, l to r take t to
        // z, and s takes C.
        target.l = source.t
        target.m = source.u
        target.n = source.v
        target.o = source.w
        target.p = source.x
        target.q = source.y
        target.r = source.z
        target.j = source.A
        target.k = source.B
        target.s = source.C
        return Unit
    }
}
