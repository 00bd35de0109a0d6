/*
 * One callback class with two unrelated behaviours, picked by kind, which each constructor fixes.
 * Kind 0 takes a NavGraphBuilder and hands it two route strings, each with its content. Kind 1
 * handles one frame of a decay animation: it moves a scroll scope by the change in value and calls
 * anim.a() under several conditions. The four Any? slots hold different types for each kind, so
 * invoke casts them back, and a mismatch throws ClassCastException.
 */
package com.application.dairy.diary.login.presentation

import androidx.navigation.NavGraphBuilder
import banner.BannerState
import java.io.Serializable
import kotlin.jvm.internal.Ref
import app.sync4.DiaryViewModel

internal class NavHostAndDecayLambda : Function1<Any?, Any?> {
    /**
     * 0 selects the navigation branch, and any other value selects the decay branch.
     */
    private val kind: Int
    private val flag: Boolean
    private val index: Int
    /**
     * first to fourth are untyped slots whose meaning and cast target depend on kind, as the two
     * constructors show.
     */
    private val first: Any?
    private val second: Any?
    private val third: Serializable?
    private val fourth: Any?

    constructor(show: Boolean, bannerState: BannerState, viewModel: DiaryViewModel, stepPager: Int, username: String, controller: i4.z_2) {
        kind = 0
        flag = show
        first = bannerState
        second = viewModel
        index = stepPager
        third = username
        fourth = controller
    }

    /**
     * Decay mode: previousValue and lastVelocity are shared refs that invoke writes on every
     * frame, so whoever holds them sees the latest values.
     */
    constructor(previousValue: Ref.FloatRef, scrollScope: x.z1_2, lastVelocity: Ref.FloatRef, behavior: ip.i_2, stopNearTarget: Boolean, targetIndex: Int) {
        kind = 1
        first = previousValue
        second = scrollScope
        third = lastVelocity
        fourth = behavior
        flag = stopNearTarget
        index = targetIndex
    }

    override fun invoke(value: Any?): Any? {
        val result = Unit
        val pagerIndex = index
        val eng = fourth
        val authToken = third
        val viewModel = second
        val bannerState = first
        when (kind) {
            0 -> {
                val builder = value as NavGraphBuilder
                // The EULA content gets all six captured values, while the HELP entry below gets
                // only bannerState, viewModel, pagerIndex and 3.
                com.bumptech.glide.c_2.x(builder, "EULA", null, com.bumptech.glide.d_2.z(OptionContent(flag, bannerState as BannerState, viewModel as DiaryViewModel, pagerIndex, authToken as String, eng as i4.z_2), -1621351863, true), 6)
                com.bumptech.glide.c_2.x(builder, "HELP", null, com.bumptech.glide.d_2.z(g0.l7_2(bannerState, viewModel, pagerIndex, 3), 1601072704, true), 6)
                return result
            }

            else -> {
                // One frame of a decay animation: scroll by the delta and stop early once the target item is reached.
                val anim = value as v.l_2
                val currentValue = (anim.b() as Number).toFloat()
                val lastValue = first as Ref.FloatRef
                // This is the change since the previous frame, so a previous value of 100 and a
                // current value of 130 give deltaV 30.
                val deltaV = currentValue - lastValue.element
                val scrollScope = second as x.k1_2
                val consumed = scrollScope.a(deltaV)
                lastValue.element = (anim.b() as Number).toFloat()
                (third as Ref.FloatRef).element = (anim.c() as Number).toFloat()
                // If the scope consumed less than the requested delta by more than 0.5, for
                // example deltaV 30 and consumed 29, anim.a() is called.
                if (Math.abs(deltaV - consumed) > 0.5f) {
                    anim.a()
                }
                val holder = this.fourth as ip.i_2
                val last = holder.a.d()
                // A null from holder.a.d() also leads to anim.a().
                if (last == null) {
                    anim.a()
                } else {
                    if (anim.d() && this.flag) {
                        val velocity = (anim.c() as Number).toFloat()
                        val itemInfo = last.a
                        // With index 5 and a positive velocity this matches when last.a.b is 4;
                        // with a negative velocity the next branch matches when it is 5.
                        if (velocity > 0f && itemInfo.b == this.index - 1) {
                            anim.a()
                        } else if ((anim.c() as Number).toFloat() < 0f && itemInfo.b == this.index) {
                            anim.a()
                        }
                    }
                    // anim.d() is read again here, so this test runs only if it is true after the
                    // checks above.
                    if (anim.d() && ip.i_2.b(holder, anim, last, index, ip.g_2(scrollScope, 0))) {
                        anim.a()
                    }
                }
                return result
            }
        }
    }
}
