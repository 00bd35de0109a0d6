/*
 * Draws one timeline entry for each lazy-list index. The entry at selectedIndex gets
 * highlightColor and an extra eg.a_2.g0 step, and every other entry gets baseColor. Both use the
 * blue_primary resource color and the same shape. After each entry except the one at lastIndex -
 * 1, one more element is emitted.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.fonterra.dairydiary.beta1.R

class TimelineItemContent(
    val selectedIndex: Int,
    val lastIndex: Int,
    val highlightColor: Long,
    val baseColor: Long
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    public override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changedLocal = changed
        // Only the index slot is checked; no flags for the scope are worked out here.
        if ((changed and 112) == 0) {
            changedLocal = changed or (if (composer.changed(index)) 32 else 16)
        }
        if ((changedLocal and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            if (index == selectedIndex) {
                // Separate group keys keep the two branches' slots apart. Switching an entry
                // between selected and unselected then replaces its group instead of reusing state
                // that does not match.
                composer.startReplaceableGroup(-1534071148)
                val paddedModifier = z.a1_2.k(eg.a_2.k0(modifier, 2f, 0.0f, 2f, 0.0f, 10), 16f)
                val shape = d0.g_2.a
                val circleModifier = com.bumptech.glide.d_2.t(paddedModifier.clip(shape), highlightColor)
                z.t_2.a(
                    com.bumptech.glide.e_2.z(
                        eg.a_2.g0(circleModifier, 1f),
                        1f,
                        bm.f_2.p(R.color.blue_primary, composer),
                        shape
                    ),
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1534070670)
                val paddedModifierBase = z.a1_2.k(eg.a_2.k0(modifier, 2f, 0.0f, 2f, 0.0f, 10), 16f)
                val shape = d0.g_2.a
                z.t_2.a(
                    com.bumptech.glide.e_2.z(
                        com.bumptech.glide.d_2.t(paddedModifierBase.clip(shape), baseColor),
                        1f,
                        bm.f_2.p(R.color.blue_primary, composer),
                        shape
                    ),
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            }
            // With lastIndex 5, indices 0 to 3 get the trailing element and index 4 does not.
            if (index != lastIndex - 1) {
                eg.a_2.n(eg.a_2.i0(modifier, 2f, 0.0f, 2), composer, 6)
            }
        }
    }
}
