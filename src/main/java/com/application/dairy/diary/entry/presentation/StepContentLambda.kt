/*
 * Maps variant to a screen composable: 0 is TreatmentScreen, 1 and 2 call ak.c_2.p and bm.f_2.f, 3
 * is NonRvmEditScreen, and any other value is WholeHerdTreatmentScreen.
 */
package com.application.dairy.diary.entry.presentation

import com.bumptech.glide.e_2
import i4.z_2
import k0.i_2
import kotlin.jvm.internal.Lambda
import app.sync4.DiaryViewModel as NonRvmViewModel

// Recomposes one of several screens, picked by variant, with the stored changed flags
class StepContentLambda(
    val navController: z_2,
    val viewModel: NonRvmViewModel,
    val changedBits: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        // The caller's changed argument is ignored. Instead, changedBits with bit 0 forced on goes
        // through l0, so a stored 0 becomes l0(1), and every branch receives that result.
        val bits = e_2.l0(changedBits or 1)

        when (variant) {
            0 -> TreatmentScreen(
                navController = navController,
                viewModel = viewModel,
                composer = composer,
                changed = bits
            )

            1 -> ak.c_2.p(navController, viewModel, composer, bits)

            2 -> bm.f_2.f(navController, viewModel, composer, bits)

            3 -> NonRvmEditScreen(
                navController = navController,
                viewModel = viewModel,
                composer = composer,
                changed = bits
            )

            else -> WholeHerdTreatmentScreen(
                navController = navController,
                viewModel = viewModel,
                composer = composer,
                changed = bits
            )
        }
    }
}
