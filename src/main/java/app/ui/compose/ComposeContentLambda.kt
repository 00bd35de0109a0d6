package app.ui.compose

import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dairy.actions.ScreenContentLambda
import app.widget.ContextWidget
import com.application.dairy.diary.login.activity.MainActivity
import g0.g5_2

/**
 * The content an activity sets on its window (setContent), chosen by [kind]: 13 is the main
 * activity's screen. [owner] is the activity.
 */
class ComposeContentLambda(private val owner: Any, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            13 -> mainActivityContent(owner as MainActivity)
            11, 12, 17, 19 -> landActivityContent(owner, kind) // land
            14 -> com.application.dairy.diary.monthlyhyginecheck.presentation.MhcActivityContent(owner as com.application.dairy.diary.monthlyhyginecheck.MHCActivity) // mhc
            16 -> nonRvmActivityContent(owner as com.application.dairy.diary.nonrvm.NonRvmActivity) // herd
            20 -> wholeHerdActivityContent(owner as com.application.dairy.diary.wholeherdtreatment.WholeHerdTreatmentActivity) // herd
            else -> throw IllegalStateException("No activity content of kind $kind")
        }
    }
}

/**
 * The main activity's content: the navigation controller it navigates with, the scaffold and drawer
 * state and the scope of the screen, handed to its screen (ScreenContentLambda kind 1: the view
 * model's alert, then the main screen).
 */
@Composable
private fun mainActivityContent(activity: MainActivity) {
    val navController = remember { ContextWidget(activity) }
    activity.navController = navController
    activity.navHostController = navController
    val scaffoldState = remember { g5_2(DrawerState(DrawerValue.Closed), SnackbarHostState()) }
    val scope = rememberCoroutineScope()
    ScreenContentLambda(activity, scaffoldState, scope, scaffoldState.drawerState, 1).invoke(currentComposer, 0)
}
