/*
 * Builds one of three labeled dosage fields as a list item by calling k_2.e or k_2.m, choosing by
 * the index fixed at construction: the milk withholding period, the dose amount per cow, or the
 * number of doses per cow. Every branch is handed the same dosageValue holder, so whoever creates
 * this item owns the value shared with the rest of the form.
 */
package com.application.dairy.diary.dornera.presentation

import a0.g_2
import app.customproduct.ui.NoOpAction as DoseAmountChangeHandler
import e0.x0_2
import k0.a1_2
import k0.i_2
import k0.w_2
import kotlin.jvm.internal.k_2
import v0.l_2

internal class DosageInputItem(private val modifier: l_2, private val dosageValue: a1_2<String>, private val index: Int):
    Function3<g_2, i_2, Int, Unit> {
    override fun invoke(items: g_2, composer: i_2, changed: Int) {
        // Skips the item when nothing it depends on has changed
        if ((changed and 0x51) == 16) {
            // The cast assumes the composer is a w_2, and the early return happens only when D()
            // reports true, after X() has been called.
            val composerImpl = composer as w_2
            if (composerImpl.D()) {
                composerImpl.X()
                return
            }
        }
        // Index 0 and any unmatched index make the identical call, so for example index 5 also
        // shows the milk withholding period field.
        when (index) {
            0 -> {
                k_2.e(
                    modifier, "MILK WITHHOLDING PERIOD", null, 3, false, false, dosageValue,
                    x0_2.a(8, 7, 3), 0, false, null, composer, 1575990, 0, 1844
                )
            }
            1 -> {
                // Only this branch goes through k_2.m and passes DoseAmountChangeHandler, the
                // imported NoOpAction.
                val paddedModifier = eg.a_2.k0(modifier, 0f, 0f, 0f, 16f, 7)
                val options = x0_2.a(3, 7, 3)
                k_2.m(
                    paddedModifier, "DOSE AMOUNT PER COW", null, 4, 1, 0, false, dosageValue, options,
                    DoseAmountChangeHandler, 0, false, false, null, composer, 817916982, 0, 15460
                )
            }
            2 -> {
                val spacing = 12f
                // One spacing value feeds two positions of k0, so changing it from 12f moves both
                // together.
                val paddedModifier = eg.a_2.k0(modifier, 0f, spacing, 0f, spacing, 5)
                val options = x0_2.a(8, 7, 3)
                k_2.e(
                    paddedModifier, "NUMBER OF DOSES PER COW", null, 3, false, false, dosageValue, options,
                    0, false, null, composer, 1575984, 0, 1844
                )
            }
            else -> {
                k_2.e(
                    modifier, "MILK WITHHOLDING PERIOD", null, 3, false, false, dosageValue,
                    x0_2.a(8, 7, 3), 0, false, null, composer, 1575990, 0, 1844
                )
            }
        }
    }
}
