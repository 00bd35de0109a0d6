package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.sync4.MainViewModel
import com.application.dairy.diary.BuildConfig
import com.application.dairy.diary.elrinex.presentation.ConnectivityActionLambda
import com.application.dairy.diary.login.presentation.PlayStoreLauncher
import com.application.dairy.diary.settings.FeedbackScreenItem
import g0.g5_2

/**
 * The screens the drawer opens, chosen by [kind]: 0 the preferences (LIC/MINDA import and
 * notification set-up, both online only, the visible farms and the licence agreement), 1 the
 * feedback form, 2 about this app, 3 and 4 the page shown when the OnFarm or MyCoop app is not
 * installed, with a link to its store listing. [context] is the caller's change flags (unused).
 */
class DrawerRouteContent(
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
    private val drawerState: g5_2,
    private val context: Int,
    private val kind: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {

    /** The not-installed pages pass the view model first. */
    constructor(viewModel: MainViewModel, navController: NavHostController, drawerState: g5_2, context: Int, kind: Int) :
        this(navController, viewModel, drawerState, context, kind)

    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (kind) {
            0 -> preferences()
            1 -> feedback()
            2 -> about()
            3 -> appNotInstalled("OnFarm", 0)
            else -> appNotInstalled("MyCoop", 1)
        }
    }

    @Composable
    private fun preferences() {
        val offline = remember { mutableStateOf(false) }
        Column {
            Text("Preferences")
            Button(onClick = ConnectivityActionLambda(offline, navController, 7)) { Text("LIC/MINDA Import") }
            Button(onClick = ConnectivityActionLambda(offline, navController, 8)) { Text("Notifications") }
            Button(onClick = { navController.navigate("dairy_visiblefarms") }) { Text("Visible Farms") }
            Button(onClick = { navController.navigate("dairy_eula") }) { Text("End User Licence Agreement") }
            Button(onClick = { navController.popBackStack() }) { Text("Back") }
        }
        if (offline.value) {
            AlertDialog(
                onDismissRequest = { offline.value = false },
                confirmButton = { Button(onClick = { offline.value = false }) { Text("OK") } },
                text = { Text("Internet connection required. Please connect and try again.") },
        )
        }
    }

    @Composable
    private fun feedback() {
        val feedbackState = remember { mutableStateOf(a2.f0_2("", 0L, 6)) } as k0.a1_2<a2.f0_2>
        val submitted = remember { mutableStateOf(false) } as k0.a1_2<Boolean>
        val scope = rememberCoroutineScope()
        val androidContext = LocalContext.current
        val form = FeedbackScreenItem(
            feedbackState,
            kotlinx.coroutines.b0_2(scope.coroutineContext),
            navController as i4.z_2,
            drawerState,
            viewModel,
            androidContext,
            "Menu",
            submitted,
        )
        LazyColumn {
            item { form.invoke(this, currentComposer as k0.i_2, 0) }
        }
    }

    @Composable
    private fun about() {
        Column {
            Text("About This App")
            Text("Version " + BuildConfig.VERSION_NAME)
            Button(onClick = { navController.popBackStack() }) { Text("Back") }
        }
    }

    @Composable
    private fun appNotInstalled(appName: String, store: Int) {
        val androidContext = LocalContext.current
        Column {
            Text("The $appName app is not installed on this device.")
            Button(onClick = PlayStoreLauncher({ navController.popBackStack() }, androidContext, store)) { Text("Get the $appName app") }
            Button(onClick = { navController.popBackStack() }) { Text("Back") }
        }
    }
}
