/*
 * Pops the navigation controller and resets the view model's selection. Both variants run
 * identical steps, so the variant value does not change the behaviour.
 */
package com.application.dairy.diary.elrinex.presentation

import android.content.Context
import android.content.Intent
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.login.activity.MainActivity
import app.sync4.MainViewModel

class NavigateAfterResetAction(
    private val context: Context,
    private val navController: i4.z_2,
    private val viewModel: MainViewModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // When a MainActivity still has navArgsPending, DorneRaActivity is brought forward
                // with REORDER_TO_FRONT before the pop. The flag is then cleared, so a later call
                // only pops.
                if (context is MainActivity && context.navArgsPending) {
                    val intent = Intent(context, DorneRaActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    context.startActivity(intent)
                    navController.m()
                    context.navArgsPending = false
                } else {
                    navController.m()
                }
                // The selection state is cleared after navigating in both branches. selectedItems
                // keeps the same list object and is emptied in place rather than replaced.
                viewModel.selection = null
                viewModel.selectionDetail = null
                viewModel.selectedItems.value.clear()
            }

            else -> {
                if (context is MainActivity && context.navArgsPending) {
                    val intent = Intent(context, DorneRaActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    context.startActivity(intent)
                    navController.m()
                    context.navArgsPending = false
                } else {
                    navController.m()
                }
                viewModel.selection = null
                viewModel.selectionDetail = null
                viewModel.selectedItems.value.clear()
            }
        }
    }
}
