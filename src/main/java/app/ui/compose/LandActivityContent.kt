package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import app.widget.ContextWidget
import com.application.dairy.diary.calnevex.CalneVexActivity
import com.application.dairy.diary.customproduct.CustomProductActivity
import com.application.dairy.diary.elrinex.ElrinexActivity
import com.application.dairy.diary.landapplication.LandApplicationActivity
import lambdas.SwitchLambda

/**
 * The screens of the land application activities (ComposeContentLambda kinds 11, 12, 17 and 19): each
 * hosts its activity's routes, which SwitchLambda registers for the activity, its view model and
 * its navigation controller, starting at the activity's first screen.
 */
@Composable
internal fun landActivityContent(owner: Any, kind: Int) {
    val navController = remember { ContextWidget(owner as android.content.Context) }
    val (viewModel, branch, start) = when (kind) {
        11 -> Triple((owner as CustomProductActivity).viewModel, 19, "nav_add_custom_product")
        12 -> Triple((owner as LandApplicationActivity).viewModel, 21, "la_nav_elrinex")
        17 -> Triple((owner as ElrinexActivity).viewModel, 28, "Elrinex")
        else -> Triple((owner as CalneVexActivity).viewModel, 29, "CalneVexStepone")
    }
    val graph = remember { SwitchLambda(navController, viewModel, owner, branch) }
    NavHost(navController, start) { graph(this) }
}
