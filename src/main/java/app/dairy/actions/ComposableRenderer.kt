/*
 * Holds the arguments of one e_2.j call and replays them as a two-argument function whose
 * parameters are a composer and an int flag value.
 */
package app.dairy.actions

import com.bumptech.glide.e_2
import androidx.navigation.NavGraph as w_2
import i4.z_2
import k0.i_2
import kotlin.jvm.internal.Lambda
import v0.l_2

/**
 * 重组时以相同参数再次调用导航 Composable。
 */
class ComposableRenderer(
    val owner: z_2,
    val state: w_2,
    val modifier: l_2,
    val changed: Int,
    val defaultFlags: Int,
    val kind: Int
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            // All three kind branches cast and forward the same way. A p2 that is not a Number
            // throws ClassCastException.
            0 -> render(p1 as i_2, (p2 as Number).toInt())
            1 -> render(p1 as i_2, (p2 as Number).toInt())
            else -> render(p1 as i_2, (p2 as Number).toInt())
        }
        return Unit
    }

    fun render(composer: i_2, changedFlags: Int) {
        when (kind) {
            // changedFlags is ignored. The saved changed value is sent with its lowest bit set, so
            // 4 becomes 5.
            0 -> e_2.j(owner, state, modifier, composer, changed or 1, defaultFlags)
            1 -> e_2.j(owner, state, modifier, composer, changed or 1, defaultFlags)
            else -> e_2.j(owner, state, modifier, composer, changed or 1, defaultFlags)
        }
    }
}
