/*
 * Composable content lambda that picks one of four screens by an index fixed at construction. It
 * renders that screen with the stored navigation controller, view model and animal id. The
 * composer comes from each invocation, and the changed flags come from the stored value after
 * e_2.l0, so one class can serve several destinations.
 */
package com.application.dairy.diary.dornera.presentation.dose

import androidx.compose.runtime.Composer
import app.util.AppContextProvider
import i4.o_2
import screens.DoseScreens
import app.sync4.MainViewModel

class DoseContentLambda(
    private val navController: o_2,
    private val viewModel: MainViewModel,
    private val animalId: String,
    private val changed: Int,
    private val index: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Index 0 shows DoseScreen, 1 shows TreatmentScreen and 2 calls c_2.e. Any other value,
        // including a negative one, falls through to e_2.n.
        when (index) {
            // The expression changed or 1 sets the low bit before e_2.l0 receives it; for example,
            // a stored 6 is passed as 7.
            0 -> DoseScreens.DoseScreen(
                navController,
                viewModel,
                animalId,
                composer,
                com.bumptech.glide.e_2.l0(changed or 1)
            )

            1 -> AppContextProvider.TreatmentScreen(
                navController,
                viewModel,
                animalId,
                composer,
                com.bumptech.glide.e_2.l0(changed or 1)
            )

            2 -> com.bumptech.glide.c_2.e(
                navController,
                viewModel,
                animalId,
                composer,
                com.bumptech.glide.e_2.l0(changed or 1)
            )

            else -> com.bumptech.glide.e_2.n(
                navController,
                viewModel,
                animalId,
                composer,
                com.bumptech.glide.e_2.l0(changed or 1)
            )
        }
    }

}
