/*
 * Click action that starts DorneRaActivity, then calls m on the z_2 controller, and finally clears
 * navArgsPending on the context cast to MainActivity.
 */
package com.application.dairy.diary.login.presentation

import android.content.Context
import android.content.Intent
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.login.activity.MainActivity
import i4.z_2

class NavigateToDorneRaAction(
    private val context: Context,
    private val navController: z_2,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        // REORDER_TO_FRONT brings an existing DorneRaActivity forward instead of stacking
        // a new one.
        context.startActivity(
            Intent(context, DorneRaActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
        )
        // This runs after startActivity, and the context must be a MainActivity: otherwise the
        // cast on the next line throws ClassCastException after the activity has already been
        // started.
        navController.m()
        (context as MainActivity).navArgsPending = false
    }
}
