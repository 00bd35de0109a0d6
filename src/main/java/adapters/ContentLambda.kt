/*
 * Packs one of several composable calls into a two-argument function object. A constructor fixes a
 * kind code, four argument slots and two Int values, and invoke later casts the slots back and
 * forwards them, with the composer it receives, to the call chosen by kind. The typed constructors
 * for kinds 2, 4 and 5 store their arguments in a shuffled order that the matching branch undoes,
 * so each constructor and its branch must change together.
 */
package adapters

import app.melvomex.LandApplication
import androidx.compose.foundation.lazy.layout.b0_2
import androidx.compose.foundation.lazy.layout.s_2
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import app.sync4.DiaryViewModel
import e0.g1_2
import app.diary.tabs.r3_2
import i1.c_2
import app.actions.o_2
import app.actions.x_2
import app.actions.y_2
import k0.a1_2
import k0.i_2
import app.widget.NavigationHelper
import app.elrinex.ui.DiaryUiUtils
import app.compose.shared.AppUtils
import v.a0_2
import v.r0_2
import v0.l_2

// Selects by kind which composable function this lambda calls.
class ContentLambda private constructor(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val changed: Int,
    val unchanged: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Kind 2 stores c in arg1 and b in arg2; branch 2 passes arg0, arg2, arg1, arg3, so r3_2.a
     * gets a, b, c, d again.
     */
    constructor(
        a: r0_2, b: a1_2<*>, c: l_2, d: Function3<*, *, *, *>,
        changed: Int, unchanged: Int
    ) : this(2, a, c, b, d, changed, unchanged)

    // For this kind, `changed` carries the Int argument and `unchanged` the changed flags.
    constructor(
        f: LandApplication, level: String, number: Int, title: String, message: String,
        changed: Int
    ) : this(5, f, level, title, message, number, changed)

    /**
     * Kind 4 stores b in arg0 and a in arg1; branch 4 swaps them back.
     */
    constructor(
        a: l_2, b: a1_2<*>, c: a1_2<*>, d: a1_2<*>,
        changed: Int, unchanged: Int
    ) : this(4, b, a, c, d, changed, unchanged)

    /**
     * Moves the trailing kind to the front; it is the only constructor that yields kinds 0, 1, 3,
     * 6 or any other value, and the caller must fill each slot with the type that branch casts.
     */
    constructor(
        arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?,
        changed: Int, unchanged: Int, kind: Int
    ) : this(kind, arg0, arg1, arg2, arg3, changed, unchanged)

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: i_2, changedMask: Int) {
        when (kind) {
            // Only this branch passes `changed or 1` directly rather than through e_2.l0; setting
            // bit 0 keeps the other bits, e.g. 6 becomes 7.
            0 -> g1_2.f(
                arg0,
                arg1 as l_2,
                arg2 as a0_2,
                arg3 as Function3<*, *, *, *>,
                composer,
                changed or 1,
                unchanged
            )

            1 -> c_2.n(
                arg0 as s_2,
                arg1 as l_2,
                arg2 as b0_2,
                arg3 as Function2<*, *, *>,
                composer,
                e_2.l0(changed or 1),
                unchanged
            )

            2 -> r3_2.a(
                arg0 as r0_2,
                arg2 as a1_2<*>,
                arg1 as l_2,
                arg3 as Function3<*, *, *, *>,
                composer,
                e_2.l0(changed or 1),
                unchanged
            )

            3 -> o_2.a(
                arg0 as x_2,
                arg1 as Function0<Unit>,
                arg2 as y_2,
                arg3 as Function2<*, *, *>,
                composer,
                e_2.l0(changed or 1),
                unchanged
            )

            4 -> kotlin.jvm.internal.k_2.i(
                arg1 as l_2,
                arg0 as a1_2<*>,
                arg2 as a1_2<*>,
                arg3 as a1_2<*>,
                composer,
                e_2.l0(changed or 1),
                unchanged
            )

            // Here changed holds the Int argument, so it goes third and bit 0 is set on unchanged
            // instead; no further Int follows.
            5 -> f_2.l(
                arg0 as LandApplication,
                arg1 as String,
                changed,
                arg2 as String,
                arg3 as String,
                composer,
                e_2.l0(unchanged or 1)
            )

            // Kind 6 is the last numbered branch; any other kind, including negatives, reaches
            // showPathDialog.
            6 -> AppUtils.MainScreen(
                arg0 as DiaryViewModel,
                arg1 as NavigationHelper,
                arg2 as kotlinx.coroutines.x_2,
                arg3 as kotlinx.coroutines.x_2,
                composer,
                e_2.l0(changed or 1),
                unchanged
            )

            else -> DiaryUiUtils.showPathDialog(
                arg0 as String,
                arg1 as String,
                arg2 as Function0<Unit>,
                arg3 as Function0<Unit>,
                composer,
                e_2.l0(changed or 1),
                unchanged
            )
        }
    }

    /**
     * p2 may be any Number, truncated by toInt (3.9 gives 3); a null or non-number p2 makes the
     * cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as i_2, (p2 as Number).toInt())
    }
}
