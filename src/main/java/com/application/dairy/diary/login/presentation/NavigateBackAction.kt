package com.application.dairy.diary.login.presentation

import android.content.Context
import android.content.Intent
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.login.activity.MainActivity
import app.widget.NavigationHelper as ServiceHost
import app.sync4.MainViewModel

/**
 * Back action; only the else branch exists, so every index behaves the same.
 */
class NavigateBackAction(private val context: Context, private val navigator: ServiceHost, private val viewModel: MainViewModel, private val index: Int) : () -> Unit {

    override fun invoke() {
        navigate()
    }

    fun navigate() {
        when(index){
            else->{
                // Uses navArgsPending only once: it is cleared below, so the next back just
                // pops.
                if (context is MainActivity && context.navArgsPending==true){
                    val intent = Intent(context, DorneRaActivity::class.java)
                    // Reuses a running DorneRaActivity instead of stacking a second copy.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    context.startActivity(intent)
                    navigator.back()
                    context.navArgsPending=false
                }else
                    navigator.back()
                // Runs on both branches, dropping the controllers and emptying selectedItems after
                // leaving.
                viewModel.navHostController=null
                viewModel.navController=null
                viewModel.selectedItems.value.clear()
            }
        }
    }


}
