@file:JvmName("DrawerScreens")

package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.sync4.MainViewModel
import app.widget.ContextWidget
import com.application.dairy.diary.BuildConfig
import com.application.dairy.diary.elrinex.presentation.ConnectivityActionLambda
import com.application.dairy.diary.login.presentation.PlayStoreLauncher
import g0.g5_2

// The screens the drawer opens (routes dairy_settings, dairy_aboutthisapp, mycoAppNotInstalled;
// dairy_feedback: FeedbackScreen.kt), shown by AppBarContentLambda kinds 0, 1, 2 and 4 through the classes it
// names (ComposeHelper, app.product.AppUtils, InstabugLog, AppHelpers).

/**
 * The preferences: the LIC/MINDA import and the notification set-up (both need the internet; offline
 * a dialog says so), the visible farms and the licence agreement.
 */
@Composable
fun preferencesScreen(scaffoldState: g5_2, navController: ContextWidget, viewModel: MainViewModel) {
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

/** About this app: its version. */
@Composable
fun aboutScreen(scaffoldState: g5_2, navController: ContextWidget, viewModel: MainViewModel) {
    Column {
        Text("About This App")
        Text("Version " + BuildConfig.VERSION_NAME)
        Button(onClick = { navController.popBackStack() }) { Text("Back") }
    }
}

/** Shown when the MyCoop app is not installed: a link to its store listing. */
@Composable
fun myCoopAppScreen(scaffoldState: g5_2, navController: ContextWidget, viewModel: MainViewModel) {
    val context = LocalContext.current
    Column {
        Text("The MyCoop app is not installed on this device.")
        Button(onClick = PlayStoreLauncher({ navController.popBackStack() }, context, 1)) { Text("Get the MyCoop app") }
        Button(onClick = { navController.popBackStack() }) { Text("Back") }
    }
}
