/*
 * Renders one item of a structures section, where caseIndex picks one of four content kinds that
 * repeat across indexes 0 to 11, and every kind uses the shared flagState. The first kind passes
 * the state to another component. The second shows prepopulate text only while the state is true.
 * The last two draw uppercase-labelled components for hours used or herd percent, each bound to
 * the state with a handler chosen per index.
 */
package com.application.dairy.diary.montlynumber.presentation

import com.fonterra.dairydiary.beta1.R
import java.util.Locale

class StructureSectionItem(
    private val caseIndex: Int,
    private val flagState: k0.a1_2<*>
) : (a0.g_2, k0.i_2, Int) -> Unit {

    // The trailing integer arguments of each call are Compose change and default masks.
    override fun invoke(scope: a0.g_2, composer: k0.i_2, changed: Int) {
        // Every branch derives its modifier from this same base value.
        val mod = v0.i_2.d
        when (caseIndex) {
            0, 4, 8 -> {
                i1.c_2.k(eg.a_2.j0(mod, 12f, 26f, 12f, 22f), null, 0, flagState, composer, 3072, 6)
            }
            1, 5, 9 -> {
                // Null or false hides the text; only a true value shows it.
                if (flagState.value == true) {
                    val text = sm.a_2.N(R.string.structures_prepopulate_data, composer)
                    val paddedMod = eg.a_2.g0(mod, 12f)
                    val textStyle = ((composer as k0.w_2).k(g0.d9_2.a) as g0.c9_2).i
                    g0.a9_2.b(
                        text, paddedMod, bm.f_2.p(R.color.grey_dark_faint_text, composer), 0L, null, z1.o_2.f,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496
                    )
                }
            }
            2, 6, 10 -> {
                val paddedMod = eg.a_2.j0(mod, 12f, 12f, 12f, 7f)
                val label = sm.a_2.N(R.string.hours_used, composer).toUpperCase(Locale.ROOT)
                val selectedState = flagState
                val colors = e0.x0_2.a(3, 0, 11)
                // Index 10 gets the third handler; indexes 2 and 6 get the first and second.
                val callback = when (caseIndex) {
                    2 -> FirstHoursUsedHandler
                    6 -> SecondHoursUsedHandler
                    else -> ThirdHoursUsedHandler
                }
                kotlin.jvm.internal.k_2.n(
                    paddedMod, label, null, 2, 0, 2, false, selectedState, colors, callback, 0, false, false,
                    null, 24, composer, 818113536, 24576, 15428
                )
            }
            else -> {
                val paddedMod = eg.a_2.j0(mod, 12f, 12f, 12f, 7f)
                val label = sm.a_2.N(R.string.herd_percent, composer).toUpperCase(Locale.ROOT)
                val selectedState = flagState
                val colors = e0.x0_2.a(3, 0, 11)
                // Reached for 3, 7, 11 and any index outside 0 to 11; all but 3 and 7 get the
                // third handler.
                val action = when (caseIndex) {
                    3 -> FirstHerdPercentHandler
                    7 -> SecondHerdPercentHandler
                    else -> ThirdHerdPercentHandler
                }
                kotlin.jvm.internal.k_2.n(
                    paddedMod, label, null, 3, 0, 0, false, selectedState, colors, action, 0, false, false,
                    null, 100, composer, 817916928, 24576, 15460
                )
            }
        }
    }
}
