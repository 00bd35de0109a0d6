package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import app.widget.ContextWidget
import com.application.dairy.diary.nonrvm.NonRvmActivity
import lambdas.SwitchLambda

/**
 * NonRvmActivity's screen (ComposeContentLambda kind 16): the non-RVM treatment routes SwitchLambda
 * registers for the activity and its view model (branch 26), starting at the treatment reason step.
 */
@Composable
internal fun nonRvmActivityContent(activity: NonRvmActivity) {
    val navController = remember {
        ContextWidget(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, "nr_nav_step_reason", builder = SwitchLambda(navController, activity.viewModel, activity, 26) as NavGraphBuilder.() -> Unit)
}
