/*
 * Stores every argument for one of two screen calls on c0_2 and replays that call when invoked
 * with a composer. The constructor captures the arguments once, and each invoke passes them back
 * unchanged.
 */
package com.application.dairy.diary.dornera.presentation

import i4.z_2
import k0.i_2
import kotlinx.coroutines.c0_2
import v0.l_2

class AnimalScreenLambda(
    val modifier: l_2,
    val enabled: Boolean,
    val mFeature: String,
    val mViewModelTag: String,
    val id: String,
    val navController: z_2,
    val isInitialLoad: Boolean,
    val viewLaunched: Boolean,
    val subFeature: String,
    val changedFlags: Int,
    val defaultFlags: Int,
    // Selects which of the two screen composables gets restarted
    val variant: Int
) : (i_2, Int) -> Unit {
    /**
     * The incoming changed value goes unused; only the stored changedFlags, with bit 1 set, go
     * through e_2.l0.
     */
    override fun invoke(composer: i_2, changed: Int) {
        // A variant of 0 replays c0_2.f. Any other value, such as 1 or -1, replays c0_2.s.
        if (variant == 0) {
            c0_2.f(
                modifier,
                enabled,
                mFeature,
                mViewModelTag,
                id,
                navController,
                isInitialLoad,
                viewLaunched,
                subFeature,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1),
                defaultFlags
            )
        } else {
            // Takes the same arguments in the same order as the f branch, so only the target
            // differs.
            c0_2.s(
                modifier,
                enabled,
                mFeature,
                mViewModelTag,
                id,
                navController,
                isInitialLoad,
                viewLaunched,
                subFeature,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
