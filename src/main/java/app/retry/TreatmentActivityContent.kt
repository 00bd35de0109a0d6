package app.retry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import app.dornera.ui.DorneRaViewModel
import app.widget.ContextWidget
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.osam.OSAMActivity
import diagnostics.flow.OsamViewModel
import lambdas.SwitchLambda

/**
 * DorneRaActivity's content (MultiLambda kind 11): the animal treatment routes (SwitchLambda
 * branch 18), starting at startRoute.
 */
@Composable
fun DorneRaActivityContent(viewModel: DorneRaViewModel, activity: DorneRaActivity, startRoute: String) {
    // The treatment screens take the activity's ContextWidget as their controller (AddTreatmentScreen casts it).
    val navController = remember {
        ContextWidget(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, startRoute, builder = SwitchLambda(navController, viewModel, activity, 18) as NavGraphBuilder.() -> Unit)
}

/**
 * OSAMActivity's content (MultiLambda kind 13): the sick and diseased routes (SwitchLambda
 * branch 27), starting at startRoute.
 */
@Composable
fun OsamActivityContent(viewModel: OsamViewModel, activity: OSAMActivity, startRoute: String) {
    // The OSAM screens take the activity's ContextWidget as their controller.
    val navController = remember {
        ContextWidget(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, startRoute, builder = SwitchLambda(navController, viewModel, activity, 27) as NavGraphBuilder.() -> Unit)
}
