package app.background

import com.fonterra.dairydiary.beta1.R

/**
 * The variants of app.background.SwitchLambda that nothing builds and whose names no file has or
 * describes (the item content's last branch: the milk withholding period field on n7.i_2; destination
 * 14: im.a_2.k on x6.h_2), moved text kept; held out.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambdaKinds(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) {

    fun itemContent(scope: a0.g_2, composer: k0.i_2, changed: Int) {
        val baseModifier = v0.i_2.d
        when (variant) {
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.w_2
                    if (composerImpl.D()) {
                        composerImpl.X()
                        return
                    }
                }
                kotlin.jvm.internal.k_2.e(
                    first as v0.l_2, sm.a_2.N(R.string.milk_withholding_period, composer), null, 3, false, false,
                    (second as n7.i_2).a, e0.x0_2.a(8, 7, 3), 0, false, null, composer, 3078, 0, 1844
                )
            }
        }
    }

    fun navigationContent(entry: i4.k_2, composer: k0.i_2) {
        when (variant) {
            14 -> im.a_2.k(first as i4.z_2, second as x6.h_2, composer, 72)
        }
    }
}
