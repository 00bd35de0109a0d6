/*
 * Builds the whole-herd treatment activity's Compose screen by hosting one navigation graph that
 * starts at stepReasonKey. One navigation controller is kept across recompositions, and the
 * compose and dialog navigators are added to it before the graph is built. The graph holds
 * wholeHerdRoutes plus two routes, FinishActivity and SaveActivity, made from lambdas that hold
 * the activity.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import app.dairy.support2.stepReasonKey
import app.widget.ContextWidget
import com.application.dairy.diary.customproduct.FinishWithResultLambda
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.application.dairy.diary.wholeherdtreatment.WholeHerdTreatmentActivity
import com.application.dairy.diary.wholeherdtreatment.presentation.wholeHerdRoutes
import k0.t_2 as DiaryLambda

/**
 * WholeHerdTreatmentActivity's screen (ComposeContentLambda kind 20): the whole-herd routes from step
 * one (StepReason), FinishActivity (leaves without a result) and SaveActivity (k0.DiaryLambda's
 * whole-herd result: the diagnosis, REMOVE_WHT).
 */
@Composable
internal fun wholeHerdActivityContent(activity: WholeHerdTreatmentActivity) {
    // remember keeps one controller and its back stack across recompositions instead of rebuilding
    // it each time.
    val navController = remember {
        ContextWidget(activity).apply {
            // The navigators are added before NavHost builds the graph, so that its destinations
            // have a navigator of their type.
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
    // The view model is read once and shared by wholeHerdRoutes and the SaveActivity lambda.
    val viewModel = activity.viewModel
    NavHost(navController, stepReasonKey, builder = {
        wholeHerdRoutes(navController, viewModel)
        c_2.x(this, "FinishActivity", null, d_2.z(FinishWithResultLambda(activity, 16), 1, true), 6)
        c_2.x(this, "SaveActivity", null, d_2.z(DiaryLambda(navController, viewModel, activity, 11), 2, true), 6)
    })
}
